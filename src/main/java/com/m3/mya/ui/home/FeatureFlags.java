/*
 * Reports one flag; isEnabled returns true on every call.
 */
package com.m3.mya.ui.home;

public final class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
