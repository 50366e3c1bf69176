/*
 * Wraps a packed Long naming a unit type, and the private constructor means only the three
 * companion constants exist.
 */
package app.units

@JvmInline
value class UnitValue private constructor(val packed: Long) {

    override fun toString(): String {
        return describeRaw(packed)
    }

    companion object {

        val Unspecified: UnitValue = UnitValue(0L)
        val Sp: UnitValue = UnitValue(4294967296L)
        val Em: UnitValue = UnitValue(8589934592L)

        /**
         * Compares raw packed values, so no UnitValue needs to be boxed.
         */
        internal inline fun sameRaw(packed: Long, other: Long): Boolean {
            return packed == other
        }

        /**
         * Maps the known packed values to their names, and any other value prints "Invalid".
         */
        internal inline fun describeRaw(packed: Long): String {
            return when {
                sameRaw(packed, Unspecified.packed) -> "Unspecified"
                sameRaw(packed, Sp.packed) -> "Sp"
                sameRaw(packed, Em.packed) -> "Em"
                else -> "Invalid"
            }
        }
    }
}
