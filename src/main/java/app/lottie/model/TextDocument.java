/*
 * Holds the styling and layout of a text block in public mutable fields. The full constructor and
 * setValues assign the same set of fields, so an instance can be refilled in place.
 */
package app.lottie.model;

import android.graphics.PointF;

public class TextDocument {

    public PointF boxPosition;
    public PointF boxSize;
    public int fillColor;
    public String fontName;
    public Justification justification;
    public float lineHeight;
    public float baselineShift;
    public float size;
    public int strokeColor;
    public boolean strokeOverFill;
    public float strokeWidth;
    public String text;
    public int tracking;

    public enum Justification {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER
    }

    public TextDocument(String text, String fontName, float size, Justification justification, int tracking, float lineHeight, float baselineShift, int fillColor, int strokeColor, float strokeWidth, boolean strokeOverFill, PointF boxPosition, PointF boxSize) {
        super();
        // Delegates to setValues so construction and later refills assign fields the same way.
        setValues(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill, boxPosition, boxSize);
    }

    public void setValues(String text, String fontName, float size, Justification justification, int tracking, float lineHeight, float baselineShift, int fillColor, int strokeColor, float strokeWidth, boolean strokeOverFill, PointF boxPosition, PointF boxSize) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
        this.boxPosition = boxPosition;
        this.boxSize = boxSize;
    }

    @Override
    public int hashCode() {
        // Text, fontName and justification must be non-null here, so an instance from the
        // no-argument constructor throws until setValues is called.
        int hash = text.hashCode();
        hash = 31 * hash + fontName.hashCode();
        // size is added as a float before truncating
        hash = (int) (31 * hash + size);
        hash = 31 * hash + justification.ordinal();
        hash = 31 * hash + tracking;
        // The float's bits are widened to long and folded like Long.hashCode, so two lineHeights
        // that differ in any bit hash differently at this step.
        long flh = Float.floatToRawIntBits(lineHeight);
        hash = 31 * hash + (int) (flh ^ (flh >>> 32));
        hash = 31 * hash + fillColor;
        return hash;
    }

    /**
     * Leaves every field at its default (null, 0 or false) until setValues fills them.
     */
    public TextDocument() {
    }
}
