/*
 * Gathers reassignable public static int values in one final class with no methods, so other code
 * reads or overwrites them directly. The three naming groups occupy adjacent numeric ranges: plain
 * unsuffixed fields lowest, idUpper fields in the middle, and 0-suffixed fields highest, each
 * group rising in declaration order.
 */
package app.resources;

/**
 * Without final, these values cannot be used as switch case labels and are fetched at each read.
 */
public final class IdIds {
    /**
     * The idUpper range begins at 2131296710, one above idZ at 2131296709, and ends at 2131296761.
     */
    public static int idUpperA = 2131296710;
    public static int idUpperB = 2131296711;
    public static int idUpperC = 2131296721;
    public static int idUpperD = 2131296723;
    public static int idUpperE = 2131296724;
    public static int idUpperF = 2131296725;
    public static int idUpperG = 2131296726;
    public static int idUpperH = 2131296728;
    public static int idUpperI = 2131296729;
    public static int idUpperJ = 2131296730;
    public static int idUpperK = 2131296731;
    public static int idUpperL = 2131296732;
    public static int idUpperM = 2131296733;
    public static int idUpperN = 2131296736;
    public static int idUpperO = 2131296738;
    public static int idUpperP = 2131296739;
    public static int idUpperQ = 2131296743;
    public static int idUpperR = 2131296745;
    public static int idUpperS = 2131296746;
    public static int idUpperT = 2131296747;
    public static int idUpperU = 2131296748;
    public static int idUpperV = 2131296749;
    public static int idUpperW = 2131296758;
    public static int idUpperX = 2131296759;
    public static int idUpperY = 2131296760;
    public static int idUpperZ = 2131296761;
    /**
     * Fields from A to Q pair with 0-suffixed partners; idA is 2131296435 while idA0 is
     * 2131296762, one above idUpperZ.
     */
    public static int idA = 2131296435;
    public static int idA0 = 2131296762;
    public static int idB = 2131296452;
    public static int idB0 = 2131296763;
    public static int idC = 2131296458;
    public static int idC0 = 2131296966;
    public static int idD = 2131296476;
    public static int idD0 = 2131296995;
    public static int idE = 2131296487;
    public static int idE0 = 2131297011;
    public static int idF = 2131296512;
    public static int idF0 = 2131297012;
    public static int idG = 2131296514;
    public static int idG0 = 2131297088;
    public static int idH = 2131296515;
    /**
     * idG0 and idH0 are consecutive at 2131297088 and 2131297089, after a jump from idF0 at
     * 2131297012.
     */
    public static int idH0 = 2131297089;
    public static int idI = 2131296584;
    public static int idI0 = 2131297091;
    public static int idJ = 2131296602;
    public static int idJ0 = 2131297092;
    public static int idK = 2131296639;
    public static int idK0 = 2131297093;
    public static int idL = 2131296694;
    public static int idL0 = 2131297094;
    public static int idM = 2131296695;
    public static int idM0 = 2131297095;
    public static int idN = 2131296696;
    public static int idN0 = 2131297096;
    public static int idO = 2131296697;
    public static int idO0 = 2131297119;
    public static int idP = 2131296698;
    public static int idP0 = 2131297134;
    public static int idQ = 2131296699;
    /**
     * idQ0, at 2131297157, is the largest value here.
     */
    public static int idQ0 = 2131297157;
    /**
     * From R onward no 0-suffixed partner exists, and values step mostly by one, from 2131296700
     * to 2131296709, skipping 2131296707.
     */
    public static int idR = 2131296700;
    public static int idS = 2131296701;
    public static int idT = 2131296702;
    public static int idU = 2131296703;
    public static int idV = 2131296704;
    public static int idW = 2131296705;
    public static int idX = 2131296706;
    public static int idY = 2131296708;
    public static int idZ = 2131296709;
}
