/*
 * Exposes resource ids as public static ints: fifteen fixed literals plus two fields read from
 * R.dimen when the class initializes. None of the fields is final, so any caller can reassign one
 * and every later reader sees the new value.
 */
package com.m3.mya.ui.home;

public final class ColorRes {
    public static int resColor1 = 2131099738;

    public static int resColor2 = 2131099739;

    public static int resColor3 = 2131099810;

    public static int resColor4 = 2131099811;

    public static int resColor5 = 2131099812;

    public static int resColor6 = 2131099813;

    public static int resColor7 = 2131099814;

    public static int resColor8 = 2131099815;

    public static int resColor9 = 2131099816;

    public static int resColor10 = 2131099817;

    public static int resColor11 = 2131099818;

    public static int resColor12 = 2131099819;

    public static int resColor13 = 2131099820;

    public static int resColor14 = 2131099821;

    public static int resColor15 = 2131100238;

    // Named for the callers; each points at the resource of that name.
    public static int cardElevation = R.dimen.card_elevation;

    public static int cardElevationDisabled = R.dimen.card_elevation_disabled;
}
