/*
 * Items compare and hash by key alone, so equal keys make equal items, even across subclasses.
 */
package app.layout

abstract class KeyedItem(open val key: Any) {

    private val extras: MutableMap<String, Any> = mutableMapOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedItem) return false
        return key == other.key
    }

    override fun hashCode(): Int = key.hashCode()
}
