/*
 * Rectangle whose edges change in place so one instance can be reused; intersectWith shrinks it to
 * the overlap and isEmpty then tells whether anything is left.
 */
package geometry

internal class MutableRect(
    var left: Float,
    var top: Float,
    var right: Float,
    var bottom: Float
) {
    val isEmpty: Boolean
        get() = left >= right || top >= bottom

    /**
     * Disjoint inputs leave inverted edges, e.g. (0,0,1,1) with (2,2,3,3) gives (2,2,1,1), which
     * isEmpty reports as empty.
     */
    fun intersectWith(left: Float, top: Float, right: Float, bottom: Float) {
        this.left = maxOf(left, this.left)
        this.top = maxOf(top, this.top)
        this.right = minOf(right, this.right)
        this.bottom = minOf(bottom, this.bottom)
    }

    fun set(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    override fun toString(): String =
        "MutableRect(${left.format(1)}, ${top.format(1)}, " +
                "${right.format(1)}, ${bottom.format(1)})"
}
