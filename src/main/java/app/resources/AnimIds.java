/*
 * Three reassignable static int values grouped in one final class.
 */
package app.resources;

public final class AnimIds {
    public static int animA = 2131361794;
    public static int animB = 2131361832;
    public static int animC = 2131361844;
}
