/*
 * Four consecutive values, 2130837537 through 2130837540, held in reassignable static int fields.
 */
package app.resources;

public final class DrawableIds {
    public static int drawableA = 2130837537;
    public static int drawableB = 2130837538;
    public static int drawableC = 2130837539;
    public static int drawableD = 2130837540;
}
