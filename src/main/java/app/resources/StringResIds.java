/*
 * Collects reassignable static int values in one final class with no methods. Plain stringRes
 * fields hold the lowest range, stringResUpper fields the next, and the four 0-suffixed fields the
 * highest, and the three ranges meet end to end.
 */
package app.resources;

public final class StringResIds {
    /**
     * stringResUpperA, at 2131952025, is one above stringResZ at 2131952024.
     */
    public static int stringResUpperA = 2131952025;
    public static int stringResUpperB = 2131952026;
    /**
     * The upper range is mostly consecutive but skips values; stringResUpperB is 2131952026 and
     * stringResUpperC is 2131952029.
     */
    public static int stringResUpperC = 2131952029;
    public static int stringResUpperD = 2131952030;
    public static int stringResUpperE = 2131952031;
    public static int stringResUpperF = 2131952032;
    public static int stringResUpperG = 2131952033;
    public static int stringResUpperH = 2131952034;
    public static int stringResUpperI = 2131952035;
    public static int stringResUpperJ = 2131952036;
    public static int stringResUpperK = 2131952037;
    public static int stringResUpperL = 2131952038;
    public static int stringResUpperM = 2131952039;
    public static int stringResUpperN = 2131952040;
    public static int stringResUpperO = 2131952041;
    public static int stringResUpperP = 2131952042;
    public static int stringResUpperQ = 2131952043;
    public static int stringResUpperR = 2131952044;
    public static int stringResUpperS = 2131952045;
    /**
     * Another gap follows: stringResUpperS is 2131952045, stringResUpperT 2131952047, and
     * stringResUpperU 2131952051.
     */
    public static int stringResUpperT = 2131952047;
    public static int stringResUpperU = 2131952051;
    public static int stringResUpperV = 2131952052;
    public static int stringResUpperW = 2131952053;
    public static int stringResUpperX = 2131952054;
    public static int stringResUpperY = 2131952055;
    public static int stringResUpperZ = 2131952056;
    public static int stringResA = 2131951650;
    /**
     * stringResA0 at 2131952057 is one above stringResUpperZ at 2131952056; only letters A to D
     * carry a 0-suffixed partner.
     */
    public static int stringResA0 = 2131952057;
    public static int stringResB = 2131951668;
    public static int stringResB0 = 2131952058;
    public static int stringResC = 2131951669;
    public static int stringResC0 = 2131952075;
    public static int stringResD = 2131951670;
    /**
     * stringResD0, 2131952106, is the largest value in this class.
     */
    public static int stringResD0 = 2131952106;
    public static int stringResE = 2131951671;
    public static int stringResF = 2131951716;
    public static int stringResG = 2131951718;
    public static int stringResH = 2131951761;
    /**
     * The largest step among plain fields is here: stringResH is 2131951761 and stringResI is
     * 2131951936, 175 apart.
     */
    public static int stringResI = 2131951936;
    public static int stringResJ = 2131951954;
    public static int stringResK = 2131951955;
    public static int stringResL = 2131951956;
    public static int stringResM = 2131951957;
    public static int stringResN = 2131951958;
    public static int stringResO = 2131951968;
    public static int stringResP = 2131951969;
    public static int stringResQ = 2131951970;
    public static int stringResR = 2131951973;
    public static int stringResS = 2131952007;
    public static int stringResT = 2131952016;
    public static int stringResU = 2131952017;
    public static int stringResV = 2131952018;
    public static int stringResW = 2131952019;
    public static int stringResX = 2131952020;
    public static int stringResY = 2131952021;
    public static int stringResZ = 2131952024;
}
