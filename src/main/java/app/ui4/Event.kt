/*
 * Wraps a value with a consumed flag that callers must read and set themselves.
 */
package app.ui4

class Event<T>(private val value: T) {

    private var consumed = false

    val isConsumed: Boolean
        get() = consumed

    fun getValue(): T = value

    fun setConsumed(consumed: Boolean) {
        this.consumed = consumed
    }
}
