package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.TriviaInProgressQuery
import app.api2.TriviaInProgressQuery.TriviaContent2

object TriviaContentAdapter : b_2<TriviaInProgressQuery.Data> {
    private val RESPONSE_NAMES = listOf("triviaContent")

    override fun b(reader: f_2, customScalarAdapters: k_2): TriviaInProgressQuery.Data {
        var triviaContent: TriviaContent2? = null
        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> triviaContent = d_2.b(d_2.c(TriviaDetailAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike most adapters here, no !! is applied. When triviaContent never arrives, Data
        // holds null instead of the parse failing.
        return TriviaInProgressQuery.Data(
            triviaContent = triviaContent
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: TriviaInProgressQuery.Data) {
        writer.y1("triviaContent")
        // The field name is written even when value.triviaContent is null.
        d_2.b(d_2.c(TriviaDetailAdapter, true)).a(writer, customScalarAdapters, value.triviaContent)
    }
}
