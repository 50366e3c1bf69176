/*
 * Stores the given SettingsNavigator in the LicenseFragment's settingsNavigator field, replacing
 * any earlier value.
 */
package com.m3.mya.ui.settings.license;

import com.m3.mya.ui.settings.SettingsNavigator;

public final class LicenseFragmentFieldInjector {
    public static void injectLicenseSettings(LicenseFragment instance, SettingsNavigator licenseSettings) {
        instance.settingsNavigator = licenseSettings;
    }
}
