package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.trivia.TriviaAnswerFragment.CorrectChoice

public object CorrectChoiceAdapter : b_2<CorrectChoice> {
  /**
   * Index 0 is id and index 1 is text, matching the when branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "text")

  override fun b(reader: f_2, customScalarAdapters: k_2):
      CorrectChoice {
    var id: String? = null
    var text: String? = null

    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> id = d_2.a.b(reader, customScalarAdapters)
        1 -> text = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id or text throws NullPointerException rather than returning a partial choice.
    return CorrectChoice(
      id = id!!,
      text = text!!
    )
  }

  override fun a(writer: g_2, customScalarAdapters: k_2, value: CorrectChoice) {
    writer.y1("id")
    d_2.a.a(writer, customScalarAdapters,
        value.id)
    writer.y1("text")
    d_2.a.a(writer, customScalarAdapters,
        value.text)
  }
}
