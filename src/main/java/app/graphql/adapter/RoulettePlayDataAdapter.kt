/*
 * Maps the roulette play result, which holds the single required integer gainedPlayActivityPoint,
 * between JSON and Kotlin. RoulettePlayInputAdapter calls it through obj() for the
 * roulettePlayData field, so the object braces come from that wrapper.
 */
package app.graphql.adapter

import app.api2.PlayRouletteMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * [PlayRouletteMutation.RoulettePlayData]のアダプター
 *
 */
internal object RoulettePlayDataAdapter : Adapter<PlayRouletteMutation.RoulettePlayData> {
    private val responseNames = listOf("gainedPlayActivityPoint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayRouletteMutation.RoulettePlayData {
        var gainedPlayActivityPoint: Int? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // A repeated key overwrites the earlier value, so the last one is kept.
                0 -> gainedPlayActivityPoint = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing key leaves null and the !! throws NullPointerException, so the whole response
        // parse fails rather than defaulting to 0.
        return PlayRouletteMutation.RoulettePlayData(gainedPlayActivityPoint!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayRouletteMutation.RoulettePlayData) {
        writer.name("gainedPlayActivityPoint")
        IntAdapter.toJson(writer, customScalarAdapters, value.gainedPlayActivityPoint)
    }
}
