package com.m3.mya.ui.home;

/**
 * Fields are public, static and not final, so any code may reassign them and none can be a switch
 * case label. Values rise strictly with the field number.
 */
public final class DimenRes {
    public static int resDimen1 = 2131034151;

    public static int resDimen2 = 2131034152;

    public static int resDimen3 = 2131034153;

    public static int resDimen4 = 2131034177;

    public static int resDimen5 = 2131034179;

    public static int resDimen6 = 2131034181;

    public static int resDimen7 = 2131034195;

    public static int resDimen8 = 2131034196;

    public static int resDimen9 = 2131034240;

    public static int resDimen10 = 2131034242;

    public static int resDimen11 = 2131034243;

    public static int resDimen12 = 2131034255;

    public static int resDimen13 = 2131034256;

    public static int resDimen14 = 2131034257;

    public static int resDimen15 = 2131034945;

    public static int resDimen16 = 2131034946;

    public static int resDimen17 = 2131034958;

    public static int resDimen18 = 2131034959;

    public static int resDimen19 = 2131034960;

    public static int resDimen20 = 2131034962;

    public static int resDimen21 = 2131034970;

    public static int resDimen22 = 2131034977;

    public static int resDimen23 = 2131034987;

    public static int resDimen24 = 2131034990;

    public static int resDimen25 = 2131034991;
}
