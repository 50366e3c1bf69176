/*
 * Operator getValue contract that ReadWriteDelegate extends for property reads.
 */
package delegates

import kotlin.reflect.KProperty

public interface ValueReader<T, V> {
    public operator fun getValue(thisRef: T, property: KProperty<*>): V
}
