/*
 * Converts PlayTriviaMutation.TriviaEntryData to and from JSON; it holds the single integer
 * gainedEntryActivityPoint. fromJson loops over the object's names and takes only that one, and
 * toJson writes it back under the same key.
 */
package app.graphql.adapter

import app.api2.PlayTriviaMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GainedEntryActivityPointAdapter: Adapter<PlayTriviaMutation.TriviaEntryData> {
    private val responseNames: List<String> = listOf("gainedEntryActivityPoint")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.run {
        var gainedEntryActivityPoint: Int? = null
        while (true) {
            when (selectName(responseNames)) {
                // For example, {"gainedEntryActivityPoint": 5} yields 5.
                0 -> gainedEntryActivityPoint = IntAdapter.fromJson(
                    reader = this,
                    customScalarAdapters = customScalarAdapters,
                )
                else -> break
            }
        }
        // The field is required: if the loop never saw gainedEntryActivityPoint, the !! throws
        // NullPointerException and no value is built.
        PlayTriviaMutation.TriviaEntryData(
            gainedEntryActivityPoint = gainedEntryActivityPoint!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayTriviaMutation.TriviaEntryData,
    ) {
        writer.name("gainedEntryActivityPoint")
        IntAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.gainedEntryActivityPoint,
        )
    }
}
