package com.m3.mya.ui.pointclub;

/**
 * Holds one fixed integer resource id in a public, non-final field.
 */
public final class PointClubResourceIds {
    public static int PRIMARY_ID = 2131034179;
}
