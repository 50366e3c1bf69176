package com.m3.mya.ui.home.status_up;

public final class StatusUpFeatureGate {
    /**
     * Hard-wired to true, so the gated feature is always on.
     */
    public static boolean isEnabled() {
        return true;
    }
}
