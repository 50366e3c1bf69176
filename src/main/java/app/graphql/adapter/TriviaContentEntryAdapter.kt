package app.graphql.adapter

import app.api2.TriviaContentByQuestionIdQuery
import app.trivia.TriviaFragmentAdapter

public object TriviaContentEntryAdapter : U2.b_2<TriviaContentByQuestionIdQuery.TriviaContent2> {
  /**
   * Index order matters: 0 is __typename, 1 is answer and 2 is question, matching the when
   * branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "answer", "question")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      TriviaContentByQuestionIdQuery.TriviaContent2 {
    // If a name appears twice, each field keeps the last value read.
    var __typename: String? = null
    var answer: TriviaContentByQuestionIdQuery.Answer? = null
    var question: TriviaContentByQuestionIdQuery.Question? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> __typename = U2.d_2.a.b(reader, customScalarAdapters)
        1 -> answer =
          U2.d_2.c(TriviaAnswerAdapter, true).b(reader, customScalarAdapters)
        2 -> question =
          U2.d_2.c(TriviaQuestionAdapter, true).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.B()
    val triviaFragment = TriviaFragmentAdapter.b(reader, customScalarAdapters)

    // answer and question are required, so a missing one throws NullPointerException after the
    // fragment has already been read.
    return TriviaContentByQuestionIdQuery.TriviaContent2(
        __typename = __typename!!,
        answer = answer!!,
        question = question!!,
        triviaFragment = triviaFragment
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: TriviaContentByQuestionIdQuery.TriviaContent2
  ) {
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.__typename)
    writer.y1("answer")
    U2.d_2.c(TriviaAnswerAdapter, true).a(writer, customScalarAdapters, value.answer)
    writer.y1("question")
    U2.d_2.c(TriviaQuestionAdapter, true).a(writer, customScalarAdapters, value.question)
    // Fragment fields are written last, into the same object, with no key of their own.
    TriviaFragmentAdapter.a(writer, customScalarAdapters, value.triviaFragment)
  }
}
