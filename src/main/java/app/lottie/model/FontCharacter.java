/*
 * Describes one character drawn from shape groups, with its size, width, font family and style.
 * Its hash is built from character, family and style, and the static hash lets callers compute the
 * same key without creating an instance.
 */
package app.lottie.model;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

public class FontCharacter {
    private final char character;
    private final String fontFamily;
    private final double size;
    private final List<ShapeGroup> shapes;
    private final String style;
    private final double width;

    public FontCharacter(List<ShapeGroup> shapes, char character, double size, double width, String family, String style) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.width = width;
        this.fontFamily = family;
        this.style = style;
    }

    /**
     * Example: for 'a' (97) the result is 31 * (31 * 97 + family.hashCode()) + style.hashCode(). A
     * null family or style throws NullPointerException.
     */
    public static int hash(char character, String family, String style) {
        int result = character;
        return 31 * ((31 * result) + family.hashCode()) + style.hashCode();
    }

    public List<ShapeGroup> getShapes() {
        return shapes;
    }

    public double getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        return hash(character, fontFamily, style);
    }
}
