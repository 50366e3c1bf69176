package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.PlayTriviaMutation

object PlayTriviaAdapter : b_2<PlayTriviaMutation.Data> {
    private val RESPONSE_NAMES = listOf("playTrivia")
    override fun b(reader: f_2, customScalarAdapters: k_2): PlayTriviaMutation.Data {
        var playTrivia: PlayTriviaMutation.PlayTrivia? = null
        while (true) {
            // Branch 0 is the only key in RESPONSE_NAMES; any other result from the reader ends
            // the loop.
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> playTrivia = d_2.d(TriviaPlayPayloadAdapter).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // playTrivia is required: if it never arrived, the !! throws NullPointerException here.
        return PlayTriviaMutation.Data(
            playTrivia = playTrivia!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: PlayTriviaMutation.Data) {
        writer.y1("playTrivia")
        d_2.d(TriviaPlayPayloadAdapter).a(writer, customScalarAdapters, value.playTrivia)
    }
}
