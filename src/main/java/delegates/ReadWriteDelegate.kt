/*
 * Adds a setValue operator to ValueReader so delegated properties can be reassigned.
 */
package delegates

import kotlin.reflect.KProperty

public interface ReadWriteDelegate<T, V> : ValueReader<T, V> {
    public override operator fun getValue(thisRef: T, property: KProperty<*>): V

    public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
