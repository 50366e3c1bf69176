package delegates

import kotlin.reflect.KProperty

/**
 * The base class for property delegates that call back when a value is assigned.
 *
 * Implementing this class and applying it as a delegate allows to hook into the act
 * of property value assignment, for example, in order to perform validation.
 *
 * @param V the type of the property value.
 *
 * @param initialValue the initial value of the property.
 * @constructor Creates an observable property with the given initial value.
 */
public abstract class ObservableProperty<V>(initialValue: V) : ReadWriteDelegate<Any?, V> {
    /**
     * The initial value is stored without going through beforeChange.
     */
    private var value = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // The old value is captured before the write so both callbacks receive it.
        val oldValue = this.value
        // When beforeChange returns false, the value stays unchanged and afterChange is not
        // called.
        if (!beforeChange(property, oldValue, value))
            return
        // The value is stored before afterChange, so reading the property inside afterChange gives
        // newValue.
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * The callback which is called after the property value has been changed.
     * @param property the metadata for the property being modified.
     * @param oldValue the value before the modification.
     * @param newValue the value after the modification.
     */
    protected abstract fun afterChange(property: KProperty<*>, oldValue: V, newValue: V)

    /**
     * The callback which is called before a new property value is assigned.
     * If `false` is returned, new reference is not stored to the property.
     * @param property the metadata for the property being modified.
     * @param oldValue the value before the modification.
     * @param newValue the value to be assigned.
     */
    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    override fun toString(): String = "ObservableProperty(value=$value)"
}
