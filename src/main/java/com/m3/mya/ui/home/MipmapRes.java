package com.m3.mya.ui.home;

public final class MipmapRes {
    /**
     * Non-final static field, so it can be reassigned at runtime and is never inlined as a
     * constant.
     */
    public static int resMipmap1 = 2130837505;
}
