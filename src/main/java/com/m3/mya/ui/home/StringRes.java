package com.m3.mya.ui.home;

/**
 * There are two groups, resStringUpper and resString, each numbered from 1, with values rising in
 * field order, and every resString value lies below every resStringUpper value. The fields are
 * public and not final, so any code can reassign them and switch statements cannot use them as
 * case labels.
 */
public final class StringRes {
    public static int resStringUpper1 = 2131951902;

    public static int resStringUpper2 = 2131951923;

    public static int resStringUpper3 = 2131952112;

    public static int resStringUpper4 = 2131952113;

    public static int resStringUpper5 = 2131952114;

    public static int resStringUpper6 = 2131952115;

    public static int resString1 = 2131951727;

    public static int resString2 = 2131951736;

    public static int resString3 = 2131951739;

    public static int resString4 = 2131951740;

    public static int resString5 = 2131951741;

    public static int resString6 = 2131951742;

    public static int resString7 = 2131951745;

    public static int resString8 = 2131951747;

    public static int resString9 = 2131951751;

    public static int resString10 = 2131951813;

    public static int resString11 = 2131951814;

    public static int resString12 = 2131951815;

    public static int resString13 = 2131951816;

    public static int resString14 = 2131951827;

    public static int resString15 = 2131951842;

    public static int resString16 = 2131951844;

    public static int resString17 = 2131951845;

    public static int resString18 = 2131951846;

    public static int resString19 = 2131951862;

    public static int resString20 = 2131951868;

    public static int resString21 = 2131951890;

    public static int resString22 = 2131951891;

    public static int resString23 = 2131951892;

    public static int resString24 = 2131951899;

    public static int resString25 = 2131951900;

    public static int resString26 = 2131951901;
}
