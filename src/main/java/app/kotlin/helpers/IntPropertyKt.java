/*
 * Gives static get and set access to an IntProperty, either as a primitive int or as an Object.
 */
package app.kotlin.helpers;

import org.jetbrains.annotations.NotNull;

public final class IntPropertyKt {

    public static @NotNull Integer getInt(IntProperty property) {
        return property.getIntValue();
    }

    public static Object getValue(IntProperty property) {
        return property.getValue();
    }

    public static void setInt(IntProperty property, int value) {
        property.setIntValue(value);
    }

    /**
     * Any Number is narrowed with intValue, so a Double 3.9 is stored as 3; a non-Number value
     * fails on the cast.
     */
    public static void setValue(IntProperty property, Object value) {
        property.setValue(((Number) value).intValue());
    }
}
