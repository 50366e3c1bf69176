/*
 * Keeps reassignable static int values in one final class. The themeUpper fields, 2132018254 to
 * 2132018335, all lie above the plain theme fields, which start at 2132017575.
 */
package app.resources;

public final class ThemeIds {
    /**
     * themeUpperA is one above themeY, the largest plain value.
     */
    public static int themeUpperA = 2132018254;
    public static int themeUpperB = 2132018259;
    public static int themeUpperC = 2132018260;
    public static int themeUpperD = 2132018263;
    public static int themeUpperE = 2132018267;
    public static int themeUpperF = 2132018268;
    public static int themeUpperG = 2132018303;
    public static int themeUpperH = 2132018304;
    public static int themeUpperI = 2132018325;
    public static int themeUpperJ = 2132018327;
    public static int themeUpperK = 2132018335;
    public static int themeA = 2132017575;
    public static int themeB = 2132017621;
    public static int themeC = 2132017670;
    public static int themeD = 2132017680;
    public static int themeE = 2132017717;
    public static int themeF = 2132017762;
    /**
     * themeG, at 2132017967, precedes a consecutive run from themeH at 2132018032 to themeN at
     * 2132018038.
     */
    public static int themeG = 2132017967;
    public static int themeH = 2132018032;
    public static int themeI = 2132018033;
    public static int themeJ = 2132018034;
    public static int themeK = 2132018035;
    public static int themeL = 2132018036;
    public static int themeM = 2132018037;
    public static int themeN = 2132018038;
    public static int themeO = 2132018040;
    public static int themeP = 2132018041;
    public static int themeQ = 2132018042;
    public static int themeR = 2132018179;
    public static int themeS = 2132018181;
    public static int themeT = 2132018184;
    public static int themeU = 2132018226;
    public static int themeV = 2132018227;
    public static int themeW = 2132018235;
    public static int themeX = 2132018247;
    /**
     * Plain values rise in declaration order except at the end: themeY is 2132018253 while themeZ,
     * declared after it, is 2132018249, so declaration order cannot be relied on for sorting.
     */
    public static int themeY = 2132018253;
    public static int themeZ = 2132018249;
}
