/*
 * One reassignable static int, styleA, in its own final class.
 */
package app.resources;

public final class StyleIds {
    public static int styleA = 2131820544;
}
