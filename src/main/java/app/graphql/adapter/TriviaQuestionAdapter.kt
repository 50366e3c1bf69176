package app.graphql.adapter

import app.api2.TriviaContentByQuestionIdQuery
import app.trivia.TriviaQuestionFragmentAdapter

/**
 * Question holds __typename plus a question fragment that is read from the same object.
 */
public object TriviaQuestionAdapter : U2.b_2<TriviaContentByQuestionIdQuery.Question> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      TriviaContentByQuestionIdQuery.Question {
    // Stays null if __typename never arrives, so the !! below throws NullPointerException.
    var __typename: String? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> __typename = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.B()
    val triviaQuestionFragment = TriviaQuestionFragmentAdapter.b(reader, customScalarAdapters)

    return TriviaContentByQuestionIdQuery.Question(
        __typename = __typename!!,
        triviaQuestionFragment = triviaQuestionFragment
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: TriviaContentByQuestionIdQuery.Question
  ) {
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.__typename)
    // The fragment fields follow __typename in the same object and have no key of their own.
    TriviaQuestionFragmentAdapter.a(writer, customScalarAdapters, value.triviaQuestionFragment)
  }
}
