/*
 * A feature flag whose isEnabled returns true in every case; it holds no state.
 */
package com.m3.mya.ui;

/**
 * 機能の有効フラグ
 */
public final class FeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
