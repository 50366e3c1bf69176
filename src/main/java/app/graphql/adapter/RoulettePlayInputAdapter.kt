/*
 * Reads and writes PlayRouletteMutation.PlayRoulette, which is a nullable clientMutationId and a
 * required roulettePlayData object. It sits between PlayRouletteResponseAdapter, which calls it,
 * and RoulettePlayDataAdapter, which it calls for the nested object.
 */
package app.graphql.adapter

import app.api2.PlayRouletteMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * [PlayRouletteMutation.PlayRoulette]のアダプター
 *
 */
internal object RoulettePlayInputAdapter : Adapter<PlayRouletteMutation.PlayRoulette> {
    /**
     * Index 0 fills clientMutationId and index 1 fills roulettePlayData in the when below.
     */
    private val responseNames = listOf("clientMutationId", "roulettePlayData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayRouletteMutation.PlayRoulette {
        var clientMutationId: String? = null
        var roulettePlayData: PlayRouletteMutation.RoulettePlayData? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() consumes the nested object's braces before RoulettePlayDataAdapter reads
                // gainedPlayActivityPoint.
                1 -> roulettePlayData = RoulettePlayDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // clientMutationId may stay null, but roulettePlayData is required: a missing key makes
        // the !! throw NullPointerException.
        return PlayRouletteMutation.PlayRoulette(clientMutationId, roulettePlayData!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayRouletteMutation.PlayRoulette) {
        writer.name("clientMutationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
        // Written after clientMutationId, in the same order as responseNames.
        writer.name("roulettePlayData")
        RoulettePlayDataAdapter.obj().toJson(writer, customScalarAdapters, value.roulettePlayData)
    }
}
