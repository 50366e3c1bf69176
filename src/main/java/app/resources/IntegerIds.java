/*
 * Seven reassignable static int values in one final class, declared in increasing order from
 * 2131034198 up to 2131034925.
 */
package app.resources;

public final class IntegerIds {
    public static int integerA = 2131034198;
    public static int integerB = 2131034226;
    public static int integerC = 2131034869;
    public static int integerD = 2131034894;
    public static int integerE = 2131034921;
    public static int integerF = 2131034922;
    public static int integerG = 2131034925;
}
