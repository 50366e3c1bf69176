package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.PastTriviaContentsQuery.Answer
import app.trivia.TriviaAnswerFragment
import app.trivia.TriviaAnswerFragmentAdapter

object PastTriviaItemAdapter : b_2<Answer> {
    /**
     * Only __typename is read in the loop. The loop ends at the first other result, and the
     * remaining fields go to TriviaAnswerFragmentAdapter.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: k_2): Answer {
        var typename: String? = null
        var triviaAnswerFragment: TriviaAnswerFragment? = null
        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // Read the fragment's fields from the same object
        reader.B()
        triviaAnswerFragment = TriviaAnswerFragmentAdapter.b(reader, customScalarAdapters)

        // typename!! throws NullPointerException when __typename is absent. triviaAnswerFragment
        // carries no such check.
        return Answer(
            typename = typename!!,
            triviaAnswerFragment = triviaAnswerFragment
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: Answer) {
        writer.y1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        // This is written without a field name of its own, so the fragment's fields share the
        // object with __typename.
        TriviaAnswerFragmentAdapter.a(writer, customScalarAdapters, value.triviaAnswerFragment)
    }
}
