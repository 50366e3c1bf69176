/*
 * Holds reassignable public static int values in one final class with no methods. By value, four
 * ranges follow one another: plain string fields lowest, then stringUpper fields, then plain
 * 0-suffixed fields, and finally stringUpper 0-suffixed fields, so declaration order interleaves
 * values from different ranges.
 */
package app.resources;

/**
 * Since no field is final or volatile, each read returns the current value at runtime, and writes
 * from another thread need outside synchronization to be seen.
 */
public final class StringIds {
    /**
     * stringUpperA, at 2131099924, sits above stringZ at 2131099889, the largest plain value.
     */
    public static int stringUpperA = 2131099924;
    /**
     * Only letters A to D of the stringUpper group have a 0-suffixed partner, and these four
     * partners hold the highest values here, 2131100460 through 2131100463.
     */
    public static int stringUpperA0 = 2131100460;
    public static int stringUpperB = 2131099926;
    public static int stringUpperB0 = 2131100461;
    public static int stringUpperC = 2131099928;
    public static int stringUpperC0 = 2131100462;
    public static int stringUpperD = 2131099929;
    public static int stringUpperD0 = 2131100463;
    /**
     * From E the stringUpper values jump to 2131100020 and continue up to stringUpperZ at
     * 2131100275.
     */
    public static int stringUpperE = 2131100020;
    public static int stringUpperF = 2131100133;
    public static int stringUpperG = 2131100134;
    public static int stringUpperH = 2131100163;
    public static int stringUpperI = 2131100164;
    public static int stringUpperJ = 2131100170;
    public static int stringUpperK = 2131100245;
    public static int stringUpperL = 2131100246;
    public static int stringUpperM = 2131100247;
    public static int stringUpperN = 2131100253;
    public static int stringUpperO = 2131100261;
    public static int stringUpperP = 2131100262;
    public static int stringUpperQ = 2131100263;
    public static int stringUpperR = 2131100264;
    public static int stringUpperS = 2131100265;
    public static int stringUpperT = 2131100266;
    public static int stringUpperU = 2131100267;
    public static int stringUpperV = 2131100268;
    public static int stringUpperW = 2131100269;
    public static int stringUpperX = 2131100270;
    public static int stringUpperY = 2131100274;
    public static int stringUpperZ = 2131100275;
    /**
     * Every plain letter pairs with a 0-suffixed field; stringA is 2131099753, the lowest value
     * here, while stringA0 is 2131100281, just above stringUpperZ.
     */
    public static int stringA = 2131099753;
    public static int stringA0 = 2131100281;
    public static int stringB = 2131099754;
    public static int stringB0 = 2131100282;
    public static int stringC = 2131099755;
    public static int stringC0 = 2131100284;
    public static int stringD = 2131099760;
    public static int stringD0 = 2131100290;
    public static int stringE = 2131099761;
    public static int stringE0 = 2131100322;
    public static int stringF = 2131099763;
    public static int stringF0 = 2131100323;
    public static int stringG = 2131099764;
    public static int stringG0 = 2131100325;
    public static int stringH = 2131099768;
    public static int stringH0 = 2131100329;
    public static int stringI = 2131099772;
    public static int stringI0 = 2131100330;
    public static int stringJ = 2131099773;
    public static int stringJ0 = 2131100331;
    public static int stringK = 2131099778;
    public static int stringK0 = 2131100342;
    public static int stringL = 2131099784;
    public static int stringL0 = 2131100343;
    /**
     * Gaps within a range are common; stringL is 2131099784 and stringM is 2131099793, nine apart.
     */
    public static int stringM = 2131099793;
    public static int stringM0 = 2131100344;
    public static int stringN = 2131099794;
    public static int stringN0 = 2131100345;
    public static int stringO = 2131099797;
    public static int stringO0 = 2131100346;
    public static int stringP = 2131099799;
    public static int stringP0 = 2131100347;
    public static int stringQ = 2131099800;
    public static int stringQ0 = 2131100369;
    public static int stringR = 2131099859;
    public static int stringR0 = 2131100371;
    public static int stringS = 2131099860;
    public static int stringS0 = 2131100400;
    public static int stringT = 2131099863;
    public static int stringT0 = 2131100401;
    public static int stringU = 2131099864;
    public static int stringU0 = 2131100402;
    public static int stringV = 2131099865;
    public static int stringV0 = 2131100420;
    public static int stringW = 2131099868;
    public static int stringW0 = 2131100425;
    public static int stringX = 2131099872;
    public static int stringX0 = 2131100431;
    public static int stringY = 2131099874;
    public static int stringY0 = 2131100434;
    /**
     * stringZ0, at 2131100447, ends the plain 0-suffixed range, below stringUpperA0 at 2131100460.
     */
    public static int stringZ = 2131099889;
    public static int stringZ0 = 2131100447;
}
