package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

public object TriviaEntryDataFragmentAdapter : b_2<TriviaEntryDataFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("gainedEntryActivityPoint")

  override fun b(reader: f_2, customScalarAdapters: k_2):
      TriviaEntryDataFragment {
    var gainedEntryActivityPoint: Int? = null

    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> gainedEntryActivityPoint = d_2.b.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without gainedEntryActivityPoint, !! throws NullPointerException. A repeated key keeps the
    // last value read.
    return TriviaEntryDataFragment(
      gainedEntryActivityPoint = gainedEntryActivityPoint!!
    )
  }

  override fun a(writer: g_2, customScalarAdapters: k_2, value:
      TriviaEntryDataFragment) {
    // This key name must match the one the reader looks up.
    writer.y1("gainedEntryActivityPoint")
    d_2.b.a(writer,
        customScalarAdapters, value.gainedEntryActivityPoint)
  }
}
