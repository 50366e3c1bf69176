/*
 * Walks chars from first to last by a signed step, holding positions as Int codes. Emptiness is
 * fixed at construction by comparing the two ends against the sign of the step.
 */
package util.progression

import java.util.NoSuchElementException

internal class CharProgressionIterator(
    first: Char,
    last: Char,
    private val step: Int,
) : CharIterator() {
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val last: Int = last.code
    /**
     * An empty range starts at last, so the first nextChar hits the equality check and throws.
     */
    private var next: Int = if (hasNext) first.code else this.last

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == last) {
            if (!hasNext) {
                throw NoSuchElementException()
            }
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
