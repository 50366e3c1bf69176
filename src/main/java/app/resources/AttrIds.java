/*
 * Collects seventy reassignable public static int values in one final class that has no methods,
 * so every use is a direct read or write of a field by other code. By value, the plain unsuffixed
 * attr fields come lowest, the attrUpper fields next, and the 0-suffixed fields highest.
 */
package app.resources;

/**
 * The fields are neither final nor volatile, so their values are read at runtime rather than
 * inlined, they cannot serve as switch case labels, and a write from one thread is not guaranteed
 * visible to another without synchronization.
 */
public final class AttrIds {
    /**
     * Declared first, yet this group starts above the plain group declared after it.
     */
    public static int attrUpperA = 2130903691;
    public static int attrUpperB = 2130903880;
    public static int attrUpperC = 2130903881;
    public static int attrUpperD = 2130903884;
    public static int attrUpperE = 2130903894;
    public static int attrUpperF = 2130903895;
    public static int attrUpperG = 2130903902;
    public static int attrUpperH = 2130903916;
    public static int attrUpperI = 2130903917;
    public static int attrUpperJ = 2130903918;
    public static int attrUpperK = 2130903955;
    public static int attrUpperL = 2130903958;
    public static int attrUpperM = 2130903959;
    public static int attrUpperN = 2130903961;
    public static int attrUpperO = 2130903963;
    public static int attrUpperP = 2130903964;
    public static int attrUpperQ = 2130903965;
    public static int attrUpperR = 2130903969;
    public static int attrUpperS = 2130903970;
    public static int attrUpperT = 2130903971;
    public static int attrUpperU = 2130903973;
    public static int attrUpperV = 2130903974;
    public static int attrUpperW = 2130903976;
    public static int attrUpperX = 2130903977;
    public static int attrUpperY = 2130904002;
    public static int attrUpperZ = 2130904006;
    /**
     * Each lettered field from A to R has a 0-suffixed partner with a larger value, for example
     * attrA is 2130903104 while attrA0 is 2130904088.
     */
    public static int attrA = 2130903104;
    public static int attrA0 = 2130904088;
    public static int attrB = 2130903113;
    public static int attrB0 = 2130904191;
    public static int attrC = 2130903138;
    public static int attrC0 = 2130904192;
    public static int attrD = 2130903182;
    public static int attrD0 = 2130904193;
    public static int attrE = 2130903183;
    public static int attrE0 = 2130904221;
    public static int attrF = 2130903185;
    public static int attrF0 = 2130904222;
    public static int attrG = 2130903240;
    public static int attrG0 = 2130904223;
    public static int attrH = 2130903255;
    public static int attrH0 = 2130904224;
    public static int attrI = 2130903270;
    public static int attrI0 = 2130904225;
    public static int attrJ = 2130903275;
    public static int attrJ0 = 2130904226;
    public static int attrK = 2130903306;
    public static int attrK0 = 2130904227;
    public static int attrL = 2130903312;
    public static int attrL0 = 2130904286;
    public static int attrM = 2130903313;
    public static int attrM0 = 2130904301;
    public static int attrN = 2130903315;
    public static int attrN0 = 2130904319;
    public static int attrO = 2130903331;
    public static int attrO0 = 2130904332;
    public static int attrP = 2130903333;
    public static int attrP0 = 2130904349;
    public static int attrQ = 2130903340;
    public static int attrQ0 = 2130904360;
    public static int attrR = 2130903347;
    public static int attrR0 = 2130904407;
    public static int attrS = 2130903354;
    public static int attrT = 2130903356;
    public static int attrU = 2130903494;
    public static int attrV = 2130903496;
    public static int attrW = 2130903497;
    public static int attrX = 2130903498;
    public static int attrY = 2130903501;
    /**
     * attrZ, at 2130903690, is one below attrUpperA at 2130903691, where the plain range meets the
     * upper range.
     */
    public static int attrZ = 2130903690;
}
