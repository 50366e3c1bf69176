package app.trivia

import app.trivia.TriviaFragment.EntryData

object EntryDataAdapter : U2.b_2<EntryData> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      EntryData {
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
    val triviaEntryDataFragment = TriviaEntryDataFragmentAdapter.b(reader,
        customScalarAdapters)

    // Throws NullPointerException if __typename never appeared before the fragment fields.
    return EntryData(
      typename!!,
      triviaEntryDataFragment
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: EntryData,
  ) {
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.__typename)
    TriviaEntryDataFragmentAdapter.a(writer, customScalarAdapters, value.triviaEntryDataFragment)
  }
}
