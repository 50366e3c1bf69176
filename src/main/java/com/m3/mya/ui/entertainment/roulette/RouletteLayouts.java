package com.m3.mya.ui.entertainment.roulette;

/**
 * Each name mirrors its hex value, and the non-final fields cannot be switch case labels.
 */
public final class RouletteLayouts {
    public static int layout_7f0c0024 = 0x7f0c0024;
    public static int layout_7f0c0044 = 0x7f0c0044;
    public static int layout_7f0c0052 = 0x7f0c0052;
    public static int layout_7f0c0053 = 0x7f0c0053;
    public static int layout_7f0c0054 = 0x7f0c0054;
    public static int layout_7f0c0055 = 0x7f0c0055;
    public static int layout_7f0c0063 = 0x7f0c0063;
    public static int layout_7f0c00e4 = 0x7f0c00e4;
    public static int layout_7f0c00e5 = 0x7f0c00e5;
}
