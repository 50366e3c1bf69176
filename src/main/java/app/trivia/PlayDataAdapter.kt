package app.trivia

import app.trivia.TriviaFragment.PlayData

object PlayDataAdapter : U2.b_2<PlayData> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      PlayData {
    var typename: String? = null

    // Fields may arrive in any order; the loop ends on any index other than the one handled below.
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> typename = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // the fragment fields are read from the same object again
    reader.B()
    val triviaPlayDataFragment = TriviaAnswerAdapter.b(reader,
        customScalarAdapters)

    // A missing __typename makes !! throw NullPointerException.
    return PlayData(
      typename!!,
      triviaPlayDataFragment
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: PlayData,
  ) {
    // Written before the fragment fields so output matches the order the reader expects.
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.__typename)
    TriviaAnswerAdapter.a(writer, customScalarAdapters, value.triviaPlayDataFragment)
  }
}
