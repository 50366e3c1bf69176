/*
 * Read-write delegate with a nullable backing value that must be assigned before it is read.
 */
package delegates

import kotlin.reflect.KProperty

internal class NotNullProperty<T : Any> : ReadWriteDelegate<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Since T excludes null, null here means unassigned, and any read before a set throws.
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun toString(): String = "NotNullProperty(${if (value != null) "value=$value" else "value not initialized yet"})"
}
