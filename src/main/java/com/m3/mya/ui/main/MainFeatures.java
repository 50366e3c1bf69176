/*
 * Reports the feature as enabled: isEnabled always returns true.
 */
package com.m3.mya.ui.main;

public final class MainFeatures {
    public static boolean isEnabled() { return true ; }
}
