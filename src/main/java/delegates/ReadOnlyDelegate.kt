/*
 * Operator contract for a delegate that only supplies a property's value.
 */
package delegates

import kotlin.reflect.KProperty

public interface ReadOnlyDelegate<T, D> {
    public operator fun getValue(thisRef: T, property: KProperty<*>): D
}
