/*
 * Gives static get and set access to a FloatProperty, either as a primitive float or as an Object.
 */
package app.kotlin.helpers;

import org.jetbrains.annotations.NotNull;

public final class FloatPropertyKt {

    public static @NotNull Float getFloat(FloatProperty property) {
        return property.getFloatValue();
    }

    public static Object getValue(FloatProperty property) {
        return property.getValue();
    }

    public static void setFloat(FloatProperty property, float value) {
        property.setFloatValue(value);
    }

    /**
     * Any Number is narrowed to float, so a Double 0.1 is stored as the nearest float; a
     * non-Number value fails on the cast.
     */
    public static void setValue(FloatProperty property, Object value) {
        property.setValue(((Number) value).floatValue());
    }
}
