/*
 * Wraps one BottomNavigationType, so two items compare and hash equal exactly when their types
 * match; toString shows only the type.
 */
package app.model2

class BottomNavigationItem(
    val type: BottomNavigationType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomNavigationItem) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "BottomNavigationItem(type=$type)"
    }
}
