/*
 * Gates the license feature; isEnabled returns true in every case.
 */
package com.m3.mya.ui.settings.license;

public final class LicenseFeatureGate {

    public static boolean isEnabled() {
        return true;
    }

}
