package app.trivia

import app.trivia.TriviaPlayDataFragment.SelectedChoice

object SelectedChoiceAdapter : U2.b_2<SelectedChoice> {
  private val RESPONSE_NAMES = listOf("id", "text")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      SelectedChoice {
    var id: String? = null
    var text: String? = null

    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> id = U2.d_2.a.b(reader, customScalarAdapters)
        1 -> text = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both id and text are required; a response lacking either throws NullPointerException here
    // instead of producing a partial choice.
    return SelectedChoice(
      id!!,
      text!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: SelectedChoice,
  ) {
    // Written in RESPONSE_NAMES order.
    writer.y1("id")
    U2.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y1("text")
    U2.d_2.a.a(writer, customScalarAdapters, value.text)
  }
}
