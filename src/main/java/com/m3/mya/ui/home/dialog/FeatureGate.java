/*
 * Feature switch whose isEnabled returns true on every call, with nothing to configure.
 */
package com.m3.mya.ui.home.dialog;

public final class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
