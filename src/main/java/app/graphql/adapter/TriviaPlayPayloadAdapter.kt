package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.PlayTriviaMutation

object TriviaPlayPayloadAdapter : b_2<PlayTriviaMutation.PlayTrivia> {
    private val RESPONSE_NAMES = listOf("triviaAnswer", "triviaEntryData", "triviaPlayData", "clientMutationId")
    override fun b(reader: f_2, customScalarAdapters: k_2): PlayTriviaMutation.PlayTrivia {
        var triviaAnswer: PlayTriviaMutation.TriviaAnswer? = null
        var triviaEntryData: PlayTriviaMutation.TriviaEntryData? = null
        var triviaPlayData: PlayTriviaMutation.TriviaPlayData? = null
        var clientMutationId: String? = null

        while (true) {
            // Branch numbers follow RESPONSE_NAMES order, so reordering that list means
            // renumbering these branches too.
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> triviaAnswer = d_2.c(TriviaAnswerAdapter2, true).b(reader, customScalarAdapters)
                1 -> triviaEntryData = d_2.d(GainedEntryActivityPointAdapter).b(reader, customScalarAdapters)
                2 -> triviaPlayData = d_2.c(TriviaPlayDataAdapter, true).b(reader, customScalarAdapters)
                3 -> clientMutationId = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The first three fields are required and throw NullPointerException here when absent;
        // clientMutationId alone may stay null.
        return PlayTriviaMutation.PlayTrivia(
            triviaAnswer = triviaAnswer!!,
            triviaEntryData = triviaEntryData!!,
            triviaPlayData = triviaPlayData!!,
            clientMutationId = clientMutationId,
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and the clientMutationId key is written even when
     * its value is null.
     */
    override fun a(writer: g_2, customScalarAdapters: k_2, value: PlayTriviaMutation.PlayTrivia) {
        writer.y1("triviaAnswer")
        d_2.c(TriviaAnswerAdapter2, true).a(writer, customScalarAdapters, value.triviaAnswer)
        writer.y1("triviaEntryData")
        d_2.d(GainedEntryActivityPointAdapter).a(writer, customScalarAdapters, value.triviaEntryData)
        writer.y1("triviaPlayData")
        d_2.c(TriviaPlayDataAdapter, true).a(writer, customScalarAdapters, value.triviaPlayData)
        writer.y1("clientMutationId")
        d_2.i.a(writer, customScalarAdapters, value.clientMutationId)
    }
}
