/*
 * Holds one mutable style id plus DIALOG_THEME, which is read from R.style.RouletteDialogTheme.
 */
package com.m3.mya.ui.entertainment.roulette;

public final class RouletteStyles {
    public static int style_7f140014 = 0x7f140014;

    public static final int DIALOG_THEME = R.style.RouletteDialogTheme;
}
