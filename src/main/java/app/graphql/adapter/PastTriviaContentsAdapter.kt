package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.PastTriviaContentsQuery.Data
import app.api2.PastTriviaContentsQuery.PastTriviaContentsConnection

object PastTriviaContentsAdapter : b_2<Data> {
    private val RESPONSE_NAMES = listOf("pastTriviaContents")

    override fun b(reader: f_2, customScalarAdapters: k_2): Data {
        var pastTriviaContents: PastTriviaContentsConnection? = null
        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                // The connection is parsed by ConnectionAdapter. Only "pastTriviaContents" is read
                // at this level, and any other result ends the loop.
                0 -> pastTriviaContents = d_2.d(ConnectionAdapter, false, 1, null).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // This field is required, so a response without pastTriviaContents throws
        // NullPointerException instead of returning Data.
        return Data(
            pastTriviaContents = pastTriviaContents!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: Data) {
        writer.y1("pastTriviaContents")
        d_2.d(ConnectionAdapter, false, 1, null).a(writer, customScalarAdapters, value.pastTriviaContents)
    }
}
