package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

object ChoiceAdapter : b_2<TriviaQuestionFragment.Choice> {

  /**
   * Order matters: index 0 fills id and index 1 fills text in b.
   */
  private val RESPONSE_NAMES = listOf(
    "id", // d_2.a - String Scalar Adapter Typed
    "text" // d_2.a - String Scalar Adapter Typed
  )

  override fun b(
    reader: f_2,
    customScalarAdapters: k_2,
  ): TriviaQuestionFragment.Choice {
    var id: String? = null
    var text: String? = null

    // read field by field
    loop@ while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // id: string
        0 -> id = d_2.a.b(reader, customScalarAdapters)

        // text: string
        1 -> text = d_2.a.b(reader, customScalarAdapters)

        // 더 읽을 필드가 없으면 종료
        else -> break@loop
      }
    }

    // A choice missing id or text throws NullPointerException; a repeated key keeps the last value
    // read.
    return TriviaQuestionFragment.Choice(
      id = id!!,
      text = text!!
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: k_2,
    value: TriviaQuestionFragment.Choice,
  ) {
    writer.y1("id")
    d_2.a.a(writer, customScalarAdapters, value.id)

    writer.y1("text")
    d_2.a.a(writer, customScalarAdapters, value.text)
  }
}
