package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.PlayTriviaMutation
import app.trivia.TriviaAnswerFragmentAdapter

object TriviaAnswerAdapter2 : b_2<PlayTriviaMutation.TriviaAnswer> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun b(reader: f_2, customScalarAdapters: k_2): PlayTriviaMutation.TriviaAnswer {
        var __typename: String? = null

        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.B()
        // The fragment adapter gets this same reader after the __typename loop and the B() call;
        // keep that order.
        val triviaAnswerFragment = TriviaAnswerFragmentAdapter.b(reader, customScalarAdapters)

        // __typename is checked only here, after the fragment has been read, so a missing value
        // throws late.
        return PlayTriviaMutation.TriviaAnswer(
            __typename = __typename!!,
            triviaAnswerFragment = triviaAnswerFragment
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: PlayTriviaMutation.TriviaAnswer) {
        writer.y1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written straight after __typename, with no key of their own.
        TriviaAnswerFragmentAdapter.a(writer, customScalarAdapters, value.triviaAnswerFragment)
    }

}
