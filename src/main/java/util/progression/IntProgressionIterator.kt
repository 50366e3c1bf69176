/*
 * Yields ints from first to last by a signed step, and decides emptiness once from the sign of the
 * step.
 */
package util.progression

import java.util.NoSuchElementException

internal class IntProgressionIterator(
    first: Int,
    last: Int,
    private val step: Int,
) : IntIterator() {
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val last: Int = last
    private var next: Int = if (hasNext) first else this.last

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Example: with first 1, last 7 and step 3, calls return 1, 4 and 7. At 7 hasNext turns
        // false, so a fourth call throws.
        if (value == last) {
            if (!hasNext) {
                throw NoSuchElementException()
            }
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
