package app.layout

import android.util.Log
import app.json.JsonElement
import app.json.JsonNumber
import app.json.JsonString
import app.units.DimensionValue

class DimensionDescription(
    private var value: DimensionValue?,
    private var symbol: String?,
    private val label: String // for logging/debug
) {

    /**
     * Converts this description into a [JsonElement].
     *
     * - A value is represented as a [JsonNumber].
     * - A symbol (e.g., `"spread"`, `"wrap"`) is represented as a [JsonString].
     *
     * If both `value` and `symbol` are null, an error is logged and the symbol `"wrap"` is used.
     *
     * @return a [JsonElement] containing the value or the symbol
     */
    fun toLayoutSize(): JsonElement {
        // When both are set, value wins over symbol.
        return when {
            value != null -> JsonNumber(value!!.pixels())
            symbol != null -> JsonString.of(symbol!!)
            else -> {
                Log.e("CCL", "DimensionDescription: Null value & symbol for $label. Using WrapContent.")
                JsonString.of("wrap")
            }
        }
    }

    /**
     * True only when both are null. A symbol alone counts as set.
     */
    val isUnset get() = value == null && symbol == null
}
