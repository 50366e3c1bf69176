package com.m3.mya.ui.home;

public final class MipmapRes {
    /**
     * Non-final static field, so it can be reassigned at runtime and is never inlined as a
     * constant.
     */
    public static int resMipmap1 = 2130837505;

    // Named for the callers; each points at the resource of that name.
    public static int POINT_ANIMATION = R.animator.point_animation;
}
