package app.layout

import app.json.JsonElement
import app.json.JsonObject
import app.units.DimensionValue

/**
 * A dimension described by a base value or a symbol, with optional minimum and maximum bounds.
 *
 * ### Example:
 * ```
 * val symbolicSpread = SymbolicDimension(symbol = "spread")
 * ```
 *
 * @param base the base value, or null.
 * @param symbol the symbolic identifier (e.g., `"spread"`, `"wrap"`), or null.
 */
class SymbolicDimension private constructor(
    base: DimensionValue?,
    symbol: String?,
) : Dimension.Spread, Dimension {

    /**
     * Creates a symbolic dimension with no base value.
     *
     * @param symbol the symbol (e.g., `"spread"`, `"wrap"`)
     */
    constructor(symbol: String) : this(null, symbol)

    /**
     * min and max start unset.
     */
    private val base = DimensionDescription(base, symbol, "base")
    private val minValue = DimensionDescription(null, null, "min")
    private val maxValue = DimensionDescription(null, null, "max")

    /**
     * Returns the base element when no bounds are set; otherwise a [JsonObject]
     * holding the set `min` and `max` bounds and the base under `value`.
     */
    fun toJsonElement(): JsonElement {
        // The bare base element is returned only when neither bound is set. Otherwise the result
        // is an object form.
        return if (minValue.isUnset && maxValue.isUnset) {
            base.toLayoutSize()
        } else {
            // Each bound is written only if set. The base is always written last, under "value".
            JsonObject(CharArray(0)).apply {
                if (!minValue.isUnset) {
                    put("min", minValue.toLayoutSize())
                }
                if (!maxValue.isUnset) {
                    put("max", maxValue.toLayoutSize())
                }
                put("value", base.toLayoutSize())
            }
        }
    }
}
