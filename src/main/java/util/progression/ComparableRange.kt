package util.progression

import kotlin.ranges.ClosedRange

interface ComparableRange<T : Comparable<T>> : ClosedRange<T> {
    /**
     * Redeclared abstract, so each implementation must define emptiness itself.
     */
    override fun isEmpty(): Boolean
    fun isInOrder(start: T, end: T): Boolean
}
