package com.m3.mya.ui.home;

/**
 * Public and not final, so any class can reassign these ids at runtime, and switch statements
 * cannot use them as case labels.
 */
public final class DrawableRes {
    public static int resDrawable1 = 2131165330;

    public static int resDrawable2 = 2131165356;

    public static int resDrawable3 = 2131165358;

    public static int resDrawable4 = 2131165359;

    public static int resDrawable5 = 2131165366;

    public static int resDrawable6 = 2131165367;

    public static int resDrawable7 = 2131165422;

    public static int resDrawable8 = 2131165423;

    public static int resDrawable9 = 2131165441;

    public static int resDrawable10 = 2131165444;

    public static int resDrawable11 = 2131165453;

    public static int resDrawable12 = 2131165476;

    public static int resDrawable13 = 2131165477;

    public static int resDrawable14 = 2131165478;

    public static int resDrawable15 = 2131165481;

    public static int resDrawable16 = 2131165482;

    public static int resDrawable17 = 2131165483;

    public static int resDrawable18 = 2131165484;

    public static int resDrawable19 = 2131165488;

    public static int resDrawable20 = 2131165489;

    public static int resDrawable21 = 2131165512;
}
