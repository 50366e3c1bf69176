/*
 * Two-dimensional float offset packed into one Long, dx in the high 32 bits and dy in the low 32,
 * so arithmetic unpacks both halves, computes in Float and repacks. Unspecified is a reserved bit
 * pattern checked by exact bits in isSpecified and toString. Dividing by zero yields infinite or
 * NaN components by Float rules rather than throwing.
 */
package geometry

import kotlin.jvm.JvmInline
import kotlin.math.sqrt

@JvmInline
value class Offset(
    @PublishedApi internal val packedValue: Long
) {

    val dx: Float
        inline get() = Float.fromBits((packedValue shr 32).toInt())

    val dy: Float
        inline get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    /**
     * Componentwise, e.g. Offset(1f, 2f) + Offset(3f, 4f) is Offset(4f, 6f); the low mask stops
     * dy's sign-extended bits from overwriting dx.
     */
    operator fun plus(other: Offset): Offset =
        Offset(
            ((dx + other.dx).toRawBits().toLong() shl 32) or
                    ((dy + other.dy).toRawBits().toLong() and 0xffffffffL)
        )

    operator fun minus(other: Offset): Offset =
        Offset(
            ((dx - other.dx).toRawBits().toLong() shl 32) or
                    ((dy - other.dy).toRawBits().toLong() and 0xffffffffL)
        )

    operator fun times(operand: Float): Offset =
        Offset(
            ((dx * operand).toRawBits().toLong() shl 32) or
                    ((dy * operand).toRawBits().toLong() and 0xffffffffL)
        )

    operator fun div(operand: Float): Offset =
        Offset(
            ((dx / operand).toRawBits().toLong() shl 32) or
                    ((dy / operand).toRawBits().toLong() and 0xffffffffL)
        )

    // Flips the sign bit of both packed components.
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun unaryMinus(): Offset =
        Offset(0x80000000_80000000uL.toLong() xor packedValue)

    /**
     * Length from the origin, e.g. Offset(3f, 4f) gives 5; distanceSquared skips the root when
     * only comparisons are needed.
     */
    val distance: Float
        get() =
            sqrt(dx * dx + dy * dy)

    val distanceSquared: Float
        get() = dx * dx + dy * dy

    fun copy(dx: Float = this.dx, dy: Float = this.dy): Offset =
        Offset((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))

    // Checks both packed components against the NaN bit range in one pass.
    fun isValid(): Boolean {
        // Clearing each half's sign bit lets negative components take the same test as positive
        // ones; the offset is valid only if both halves' top bits come out set.
        val absoluteBits = packedValue and 0x7fffffff_7fffffffL
        return (absoluteBits.inv() and (absoluteBits - 0x7f800001_7f800001L) and 0x80000000_80000000uL.toLong()) ==
                0x80000000_80000000uL.toLong()
    }

    companion object {
        val Zero = Offset(0x00000000_00000000L)

        val Infinity = Offset(0x7f800000_7f800000L)

        val Unspecified = Offset(0x7fc00000_7fc00000L)
    }

    override fun toString(): String =
        if (isSpecified) {
            "Offset(${dx.format(1)}, ${dy.format(1)})"
        } else {
            "Offset.Unspecified"
        }
}

fun Offset(dx: Float, dy: Float): Offset =
    Offset((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))

/**
 * Compares raw bits, so only the exact Unspecified pattern counts as unspecified.
 */
val Offset.isSpecified: Boolean
    get() = packedValue != Offset.Unspecified.packedValue
