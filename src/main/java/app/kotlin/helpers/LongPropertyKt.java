/*
 * Gives static get and set access to a LongProperty, either as a primitive long or as an Object.
 */
package app.kotlin.helpers;

import org.jetbrains.annotations.NotNull;

public final class LongPropertyKt {

    public static @NotNull Long getLong(LongProperty property) {
        return property.getLongValue();
    }

    public static Object getValue(LongProperty property) {
        return property.getValue();
    }

    public static void setLong(LongProperty property, long value) {
        property.setLongValue(value);
    }

    /**
     * Any Number is narrowed with longValue, so a Double 2.5 is stored as 2; a non-Number value
     * fails on the cast.
     */
    public static void setValue(LongProperty property, Object value) {
        property.setValue(((Number) value).longValue());
    }
}
