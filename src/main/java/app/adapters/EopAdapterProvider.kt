/*
 * Builds the column adapter, wrapped in ExtrasAdapterHolder, that turns an event's map of extras
 * into JSON text for storage and turns it back on reading.
 */
package app.adapters

import app.cash.sqldelight.ColumnAdapter
import app.eop.ExtrasAdapterHolder
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Stores an event's extras as one JSON object in the extras column. */
object EopAdapterProvider {
    /**
     * String keys with arbitrary JSON values, so nested objects and arrays survive the round trip.
     */
    private val serializer = MapSerializer(String.serializer(), JsonElement.serializer())

    fun create() = ExtrasAdapterHolder(object : ColumnAdapter<Map<String, JsonElement>, String> {
        override fun decode(databaseValue: String) = Json.decodeFromString(serializer, databaseValue)
        // An empty map is stored as {}.
        override fun encode(value: Map<String, JsonElement>) = Json.encodeToString(serializer, value)
    })
}
