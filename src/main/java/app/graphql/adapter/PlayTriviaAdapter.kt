/*
 * Maps PlayTriviaMutation.Data to and from JSON. Its only field, playTrivia, is parsed by
 * TriviaPlayPayloadAdapter, which in turn handles the answer, entry data, play data and client
 * mutation id.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api2.PlayTriviaMutation

object PlayTriviaAdapter : Adapter<PlayTriviaMutation.Data> {
    private val RESPONSE_NAMES = listOf("playTrivia")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayTriviaMutation.Data {
        var playTrivia: PlayTriviaMutation.PlayTrivia? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playTrivia = TriviaPlayPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // playTrivia is non-null in Data, so a response missing the key makes playTrivia!! throw
        // NullPointerException rather than build the object.
        return PlayTriviaMutation.Data(
            playTrivia = playTrivia!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayTriviaMutation.Data) {
        writer.name("playTrivia")
        TriviaPlayPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.playTrivia)
    }
}
