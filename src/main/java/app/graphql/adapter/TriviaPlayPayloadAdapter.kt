/*
 * Reads and writes the playTrivia payload: four keys, three of them nested objects and one a
 * nullable clientMutationId. Each nested object goes to its own adapter wrapped in obj().
 * triviaAnswer and triviaPlayData use obj(true), which buffers the object so the inner adapter can
 * rewind and read it twice, as TriviaAnswerAdapter2 does.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import app.api2.PlayTriviaMutation

object TriviaPlayPayloadAdapter : Adapter<PlayTriviaMutation.PlayTrivia> {
    private val RESPONSE_NAMES = listOf("triviaAnswer", "triviaEntryData", "triviaPlayData", "clientMutationId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayTriviaMutation.PlayTrivia {
        var triviaAnswer: PlayTriviaMutation.TriviaAnswer? = null
        var triviaEntryData: PlayTriviaMutation.TriviaEntryData? = null
        var triviaPlayData: PlayTriviaMutation.TriviaPlayData? = null
        var clientMutationId: String? = null

        while (true) {
            // Indices follow RESPONSE_NAMES: 0 is triviaAnswer, 1 triviaEntryData, 2
            // triviaPlayData and 3 clientMutationId; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> triviaAnswer = TriviaAnswerAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                1 -> triviaEntryData = GainedEntryActivityPointAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> triviaPlayData = ContentChoiceTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                3 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The three nested objects are required, and each throws NullPointerException through !!
        // if absent; clientMutationId stays null when it is missing or JSON null.
        return PlayTriviaMutation.PlayTrivia(
            triviaAnswer = triviaAnswer!!,
            triviaEntryData = triviaEntryData!!,
            triviaPlayData = triviaPlayData!!,
            clientMutationId = clientMutationId,
        )
    }

    /**
     * Writing uses the same adapters and obj(true) flags as fromJson, in RESPONSE_NAMES order;
     * clientMutationId is always written, as null if unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayTriviaMutation.PlayTrivia) {
        writer.name("triviaAnswer")
        TriviaAnswerAdapter2.obj(true).toJson(writer, customScalarAdapters, value.triviaAnswer)
        writer.name("triviaEntryData")
        GainedEntryActivityPointAdapter.obj().toJson(writer, customScalarAdapters, value.triviaEntryData)
        writer.name("triviaPlayData")
        ContentChoiceTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.triviaPlayData)
        writer.name("clientMutationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
    }
}
