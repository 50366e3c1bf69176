/*
 * Holds one array resource id as a reassignable public static int literal.
 */
package com.m3.mya.ui.home;

public final class ArrayRes {
    public static int resArray1 = 2130903046;
}
