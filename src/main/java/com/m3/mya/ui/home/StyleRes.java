/*
 * Holds two style resource ids as fixed, reassignable static ints.
 */
package com.m3.mya.ui.home;

public final class StyleRes {
    public static int resStyle1 = 2132018341;

    public static int resStyle2 = 2132018342;
}
