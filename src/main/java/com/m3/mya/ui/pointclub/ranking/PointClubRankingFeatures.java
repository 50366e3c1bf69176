package com.m3.mya.ui.pointclub.ranking;

/**
 * Reports the feature as enabled: isEnabled always returns true.
 */
public final class PointClubRankingFeatures {
        public static boolean isEnabled() { return true ; }
}
