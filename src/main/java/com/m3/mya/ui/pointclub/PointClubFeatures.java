package com.m3.mya.ui.pointclub;

/**
 * Reports the feature as enabled: isEnabled always returns true.
 */
public final class PointClubFeatures {
    public static boolean isEnabled() { return true ; }
}
