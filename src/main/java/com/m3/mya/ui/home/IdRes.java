/*
 * Holds id resources as public static ints: twenty-two resIdUpper literals, twenty-six resId
 * literals, and thirteen fields read from R.id when the class initializes. No field is final, so a
 * reassignment is seen by every later reader.
 */
package com.m3.mya.ui.home;

public final class IdRes {
    /**
     * These literals keep their written values; only the R.id fields below take their values from
     * R.
     */
    public static int resIdUpper1 = 2131296751;

    public static int resIdUpper2 = 2131296773;

    public static int resIdUpper3 = 2131296804;

    public static int resIdUpper4 = 2131296823;

    public static int resIdUpper5 = 2131296867;

    public static int resIdUpper6 = 2131296869;

    public static int resIdUpper7 = 2131296871;

    public static int resIdUpper8 = 2131296875;

    public static int resIdUpper9 = 2131296889;

    public static int resIdUpper10 = 2131296890;

    public static int resIdUpper11 = 2131296891;

    public static int resIdUpper12 = 2131296899;

    public static int resIdUpper13 = 2131296902;

    public static int resIdUpper14 = 2131297041;

    public static int resIdUpper15 = 2131297044;

    public static int resIdUpper16 = 2131297046;

    public static int resIdUpper17 = 2131297047;

    public static int resIdUpper18 = 2131297050;

    public static int resIdUpper19 = 2131297084;

    public static int resIdUpper20 = 2131297099;

    public static int resIdUpper21 = 2131297110;

    public static int resIdUpper22 = 2131297146;

    /**
     * Numbering restarts at 1 here; resId1 and resIdUpper1 are different values, so the two series
     * cannot be swapped by index.
     */
    public static int resId1 = 2131296309;

    public static int resId2 = 2131296353;

    public static int resId3 = 2131296367;

    public static int resId4 = 2131296394;

    public static int resId5 = 2131296400;

    public static int resId6 = 2131296412;

    public static int resId7 = 2131296413;

    public static int resId8 = 2131296450;

    public static int resId9 = 2131296453;

    public static int resId10 = 2131296464;

    public static int resId11 = 2131296481;

    public static int resId12 = 2131296496;

    public static int resId13 = 2131296519;

    public static int resId14 = 2131296552;

    public static int resId15 = 2131296556;

    public static int resId16 = 2131296562;

    public static int resId17 = 2131296588;

    public static int resId18 = 2131296597;

    public static int resId19 = 2131296598;

    public static int resId20 = 2131296611;

    public static int resId21 = 2131296617;

    public static int resId22 = 2131296622;

    public static int resId23 = 2131296623;

    public static int resId24 = 2131296625;

    public static int resId25 = 2131296626;

    public static int resId26 = 2131296658;

    // Named for the callers; each points at the resource of that name.
    public static int BARRIER = R.id.barrier;

    public static int CONTENT_LAYOUT = R.id.contentLayout;

    public static int DIVIDER = R.id.divider;

    public static int HEADER_LAYOUT = R.id.headerLayout;

    public static int HINT_TEXT = R.id.hintText;

    /**
     * ICON_IMAGE and iconImage both read R.id.iconImage, so they hold the same value at
     * initialization; reassigning one later leaves the other unchanged.
     */
    public static int ICON_IMAGE = R.id.iconImage;

    public static int PROGRESS_LABEL = R.id.progressLabel;

    public static int contentFrame = R.id.contentFrame;

    public static int iconImage = R.id.iconImage;

    public static int labelText = R.id.labelText;

    /**
     * primaryView, secondaryView and tertiaryView read three distinct R.id entries.
     */
    public static int primaryView = R.id.primaryView;

    public static int secondaryView = R.id.secondaryView;

    public static int tertiaryView = R.id.tertiaryView;
}
