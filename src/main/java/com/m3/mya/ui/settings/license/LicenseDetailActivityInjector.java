/*
 * Declares the one method a component implements to inject a LicenseDetailActivity's members.
 */
package com.m3.mya.ui.settings.license;

public interface LicenseDetailActivityInjector {
    void injectLicenseDetailActivity(com.m3.mya.ui.settings.license.LicenseDetailActivity activity);
}
