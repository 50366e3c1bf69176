/*
 * Handles the top-level data of PlayRouletteMutation, whose playRoulette field may be null. It
 * delegates the field's object to RoulettePlayInputAdapter, wrapped so that a JSON null or a
 * missing key both yield a Data with a null playRoulette.
 */
package app.graphql.adapter

import app.api2.PlayRouletteMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * [PlayRouletteMutation.Data]のアダプター
 *
 */
internal object PlayRouletteResponseAdapter : Adapter<PlayRouletteMutation.Data> {
    private val responseNames = listOf("playRoulette")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayRouletteMutation.Data {
        var playRoulette: PlayRouletteMutation.PlayRoulette? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // nullable() returns null for a JSON null value; otherwise obj() opens the object
                // and RoulettePlayInputAdapter reads its fields.
                0 -> playRoulette = RoulettePlayInputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no !! here, so a missing key is also accepted as null.
        return PlayRouletteMutation.Data(playRoulette)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayRouletteMutation.Data) {
        writer.name("playRoulette")
        // A null playRoulette is written as an explicit JSON null.
        RoulettePlayInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.playRoulette)
    }
}
