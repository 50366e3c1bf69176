package app.graphql.adapter

import app.api2.TriviaContentByQuestionIdQuery

public object TriviaContentByQuestionIdAdapter : U2.b_2<TriviaContentByQuestionIdQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("triviaContentByQuestionId")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      TriviaContentByQuestionIdQuery.Data {
    // Left null when the field is missing, because Data takes it without a !! check.
    var triviaContentByQuestionId: TriviaContentByQuestionIdQuery.TriviaContent2? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> triviaContentByQuestionId =
          U2.d_2.b(U2.d_2.c(TriviaContentEntryAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return TriviaContentByQuestionIdQuery.Data(
        triviaContentByQuestionId = triviaContentByQuestionId
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: TriviaContentByQuestionIdQuery.Data
  ) {
    writer.y1("triviaContentByQuestionId")
    // Uses the same adapter chain as b(), with the same true argument, so that written data reads
    // back alike.
    U2.d_2.b(U2.d_2.c(TriviaContentEntryAdapter, true)).a(writer, customScalarAdapters,
        value.triviaContentByQuestionId)
  }
}
