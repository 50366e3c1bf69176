/*
 * Stores an x and y corner radius as raw float bits in one Long, x in the high half and y in the
 * low half.
 */
package geometry

import kotlin.jvm.JvmInline

@JvmInline
value class CornerRadius(
    @PublishedApi internal val packedValue: Long
) {

    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float
        get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    override fun toString(): String =
        if (x == y) {
            "CornerRadius.circular(${x.format(1)})"
        } else {
            "CornerRadius.elliptical(${x.format(1)}, " +
                    "${y.format(1)})"
        }

    companion object {
        /**
         * The Float argument resolves to the top-level factory, so y defaults to x and Zero prints
         * as circular.
         */
        val Zero = CornerRadius(0.0f)
    }
}

fun CornerRadius(x: Float, y: Float = x): CornerRadius =
    CornerRadius((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
