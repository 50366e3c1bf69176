/*
 * Reports the license feature as on; isEnabled returns true with no condition.
 */
package com.m3.mya.ui.settings.license;

public final class LicenseFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
