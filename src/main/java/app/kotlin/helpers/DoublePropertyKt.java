/*
 * Gives static get and set access to a DoubleProperty, either as a primitive double or as an
 * Object.
 */
package app.kotlin.helpers;

import org.jetbrains.annotations.NotNull;

public final class DoublePropertyKt {

    public static @NotNull Double getDouble(DoubleProperty property) {
        return property.getDoubleValue();
    }

    public static Object getValue(DoubleProperty property) {
        return property.getValue();
    }

    public static void setDouble(DoubleProperty property, double value) {
        property.setDoubleValue(value);
    }

    /**
     * The value must be a Number; a null or non-Number value fails on the cast or unbox, and an
     * Integer 3 is stored as 3.0.
     */
    public static void setValue(DoubleProperty property, Object value) {
        property.setValue(((Number) value).doubleValue());
    }
}
