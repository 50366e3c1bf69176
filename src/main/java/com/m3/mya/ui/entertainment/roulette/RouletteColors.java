/*
 * Holds one mutable static int equal to the hex digits in its name.
 */
package com.m3.mya.ui.entertainment.roulette;

public final class RouletteColors {
    public static int color_7f06024a = 0x7f06024a;
}
