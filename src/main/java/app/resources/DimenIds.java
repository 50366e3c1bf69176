/*
 * Fourteen reassignable static int values held in one final class, declared in increasing numeric
 * order from 2131165412 to 2131165560.
 */
package app.resources;

/**
 * No method guards these fields, so each holds whatever was last assigned.
 */
public final class DimenIds {
    public static int dimenA = 2131165412;
    public static int dimenB = 2131165425;
    public static int dimenC = 2131165479;
    public static int dimenD = 2131165492;
    public static int dimenE = 2131165514;
    public static int dimenF = 2131165516;
    public static int dimenG = 2131165524;
    public static int dimenH = 2131165525;
    public static int dimenI = 2131165526;
    public static int dimenJ = 2131165535;
    public static int dimenK = 2131165536;
    public static int dimenL = 2131165538;
    public static int dimenM = 2131165544;
    public static int dimenN = 2131165560;
}
