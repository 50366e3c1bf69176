package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.TriviaInProgressQuery
import app.trivia.TriviaQuestionFragment
import app.trivia.TriviaQuestionFragmentAdapter

object QuestionFragmentAdapter : b_2<TriviaInProgressQuery.Question> {
    /**
     * Only __typename is listed here. The loop stops at the first other result, and the remaining
     * fields go to TriviaQuestionFragmentAdapter.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: k_2): TriviaInProgressQuery.Question {
        var typename: String? = null
        var triviaQuestionFragment: TriviaQuestionFragment? = null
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
        triviaQuestionFragment = TriviaQuestionFragmentAdapter.b(reader, customScalarAdapters)

        // typename is required and throws NullPointerException when absent. triviaQuestionFragment
        // is passed on without a null check.
        return TriviaInProgressQuery.Question(
            typename = typename!!,
            triviaQuestionFragment = triviaQuestionFragment
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: TriviaInProgressQuery.Question) {
        writer.y1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        // No field name precedes this call, so the fragment's fields land in the same object,
        // right after __typename.
        TriviaQuestionFragmentAdapter.a(writer, customScalarAdapters, value.triviaQuestionFragment)
    }
}
