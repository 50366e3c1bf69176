/*
 * Immutable float rectangle given by its four edges; transforming operations return a new Rect2
 * and nothing reorders the edges, so intersecting disjoint rectangles gives an inverted result
 * that callers detect with isEmpty.
 */
package geometry

class Rect2(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    val width: Float get() = right - left

    val height: Float get() = bottom - top

    override fun toString(): String = "Rect.fromLTRB(${left.format(1)}, ${top.format(1)}, " +
            "${right.format(1)}, ${bottom.format(1)})"

    /**
     * Half-open: left and top edges are inside, right and bottom are not, so (0,0,10,10) contains
     * (0,0) but not (10,5).
     */
    fun contains(offset: Offset): Boolean =
        offset.dx >= left && offset.dx < right && offset.dy >= top && offset.dy < bottom

    fun intersectWith(left: Float, top: Float, right: Float, bottom: Float): Rect2 =
        Rect2(
            maxOf(this.left, left), maxOf(this.top, top),
            minOf(this.right, right), minOf(this.bottom, bottom)
        )

    fun intersect(other: Rect2): Rect2 =
        Rect2(
            maxOf(left, other.left), maxOf(top, other.top),
            minOf(right, other.right), minOf(bottom, other.bottom)
        )

    val isEmpty: Boolean get() = left >= right || top >= bottom

    /**
     * Touching edges do not overlap: (0,0,10,10) and (10,0,20,10) fail on right <= other.left.
     */
    fun overlaps(other: Rect2): Boolean =
        (!(right <= other.left) && !(other.right <= left) &&
                !(bottom <= other.top) && !(other.bottom <= top))

    /**
     * Moves all edges by the same amount so the size is kept: (0,0,10,10) moved by (5,-2) gives
     * (5,-2,15,8).
     */
    fun translate(translateX: Float, translateY: Float): Rect2 =
        Rect2(
            this.left + translateX,
            this.top + translateY,
            this.right + translateX,
            this.bottom + translateY
        )

    fun translateBy(offset: Offset): Rect2 =
        Rect2(
            this.left + offset.dx,
            this.top + offset.dy,
            this.right + offset.dx,
            this.bottom + offset.dy
        )

    fun getSize(): Size {
        return SizeFactory.pack(width, height)
    }

    /**
     * E.g. (0,0,10,20) has center (5,10).
     */
    fun getCenter(): Offset {
        return Offset(left + width / 2.0f, top + height / 2.0f)
    }

    val topLeft: Offset
        get() {
            return Offset(left, top)
        }

    /**
     * Uses Float.compareTo, so NaN edges count as equal and 0f differs from -0f, in step with
     * Float.hashCode in hashCode.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is Rect2 &&
                left.compareTo(other.left) == 0 &&
                top.compareTo(other.top) == 0 &&
                right.compareTo(other.right) == 0 &&
                bottom.compareTo(other.bottom) == 0

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    companion object {
        val Zero: Rect2 =
            Rect2(
                left = 0.0f,
                top = 0.0f,
                right = 0.0f,
                bottom = 0.0f
            )
    }
}
