/*
 * isEnabled returns true unconditionally, so every check gated on it passes.
 */
package com.m3.mya.ui.entertainment;

/**
 * EntertainmentFeatureFlagsクラス
 *
 */
public final class EntertainmentFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
