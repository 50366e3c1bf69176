/*
 * isEnabled always returns true, so any code gated on this flag always runs.
 */
package com.m3.mya.ui.entertainment.roulette;

/**
 * RouletteFeatureFlagsクラス
 *
 */
public final class RouletteFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
