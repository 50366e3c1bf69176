/*
 * Feature flag whose isEnabled check always returns true.
 */
package com.m3.mya.ui.campaign;

public final class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
