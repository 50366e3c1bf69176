/*
 * Formats a Float to a fixed number of decimals by scaling, rounding half up and scaling back,
 * with fixed text for NaN and infinities.
 */
package geometry

import kotlin.math.floor
import kotlin.math.pow

internal fun Float.format(decimals: Int): String =
    when {
        isNaN() -> "NaN"
        isInfinite() -> if (this < 0f) "-Infinity" else "Infinity"
        else -> {
            val safeDecimals = decimals.coerceAtLeast(0)
            val multiplier = 10.0.pow(safeDecimals).toFloat()
            val scaled = this * multiplier
            // Rounds half up via floor, also for negatives: -1.25 with one decimal scales to
            // -12.5, floors to -13, differs by 0.5, becomes -12 and prints -1.2.
            val rounded = if (scaled - floor(scaled).toInt() >= 0.5f) {
                floor(scaled).toInt() + 1
            } else {
                floor(scaled).toInt()
            }
            val result = rounded.toFloat() / multiplier
            if (safeDecimals > 0) {
                result.toString()
            } else {
                result.toInt().toString()
            }
        }
    }
