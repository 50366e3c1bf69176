package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.TriviaInProgressQuery.Question
import app.api2.TriviaInProgressQuery.TriviaContent2
import app.trivia.TriviaFragment
import app.trivia.TriviaFragmentAdapter

object TriviaDetailAdapter : b_2<TriviaContent2> {
    private val RESPONSE_NAMES = listOf("__typename", "question")

    override fun b(reader: f_2, customScalarAdapters: k_2): TriviaContent2 {
        var typename: String? = null
        var question: Question? = null
        var triviaFragment: TriviaFragment? = null
        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                // Each Question is parsed by QuestionFragmentAdapter, which requires its own
                // __typename.
                1 -> question = d_2.c(QuestionFragmentAdapter, true).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the fragment's fields from the same object
        reader.B()
        triviaFragment = TriviaFragmentAdapter.b(reader, customScalarAdapters)

        // typename and question are both required and throw NullPointerException if missing.
        // triviaFragment is the only field left unchecked.
        return TriviaContent2(
            typename = typename!!,
            question = question!!,
            triviaFragment = triviaFragment
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: TriviaContent2) {
        writer.y1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.y1("question")
        d_2.c(QuestionFragmentAdapter, true).a(writer, customScalarAdapters, value.question)
        // The fragment fields follow "question" without a name of their own, so they end up in the
        // same object as __typename.
        TriviaFragmentAdapter.a(writer, customScalarAdapters, value.triviaFragment)
    }
}
