/*
 * Groups reassignable static int values in one final class with no methods. Although the
 * layoutUpper fields are declared first, their range, 2131493043 to 2131493057, lies above the
 * plain layout fields, which run from 2131492917 to 2131493040.
 */
package app.resources;

/**
 * Fields are not final, so callers see whatever was last assigned.
 */
public final class LayoutIds {
    public static int layoutUpperA = 2131493043;
    public static int layoutUpperB = 2131493044;
    public static int layoutUpperC = 2131493045;
    public static int layoutUpperD = 2131493046;
    public static int layoutUpperE = 2131493049;
    public static int layoutUpperF = 2131493050;
    public static int layoutUpperG = 2131493056;
    public static int layoutUpperH = 2131493057;
    /**
     * Plain values rise in declaration order but with gaps; layoutF is 2131492922 and layoutG is
     * 2131492924, skipping one value.
     */
    public static int layoutA = 2131492917;
    public static int layoutB = 2131492918;
    public static int layoutC = 2131492919;
    public static int layoutD = 2131492920;
    public static int layoutE = 2131492921;
    public static int layoutF = 2131492922;
    public static int layoutG = 2131492924;
    public static int layoutH = 2131492925;
    public static int layoutI = 2131492926;
    public static int layoutJ = 2131492927;
    public static int layoutK = 2131492928;
    public static int layoutL = 2131492929;
    public static int layoutM = 2131492930;
    public static int layoutN = 2131492931;
    /**
     * A jump of 88 separates layoutN at 2131492931 from layoutO at 2131493019.
     */
    public static int layoutO = 2131493019;
    public static int layoutP = 2131493020;
    public static int layoutQ = 2131493021;
    public static int layoutR = 2131493023;
    public static int layoutS = 2131493024;
    public static int layoutT = 2131493025;
    public static int layoutU = 2131493026;
    public static int layoutV = 2131493034;
    public static int layoutW = 2131493035;
    public static int layoutX = 2131493036;
    public static int layoutY = 2131493038;
    public static int layoutZ = 2131493040;
}
