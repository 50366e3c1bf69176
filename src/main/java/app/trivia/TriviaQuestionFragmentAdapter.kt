package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

object TriviaQuestionFragmentAdapter : b_2<TriviaQuestionFragment> {

  /**
   * Index order must match the when branches: 0 is body, 1 is choices.
   */
  private val RESPONSE_NAMES = listOf(
    "body", // d_2.a - String Scalar Adapter Typed
    "choices" // d_2.a(...) - List Adapter Typed
  )

  override fun b(
    reader: f_2,
    customScalarAdapters: k_2,
  ): TriviaQuestionFragment {
    var body: String? = null
    var choices: List<TriviaQuestionFragment.Choice>? = null

    // read field by field
    loop@ while (true) {
      // Every choices element goes through ChoiceAdapter, so its required id and text apply to
      // each element.
      when (reader.p1(RESPONSE_NAMES)) {
        // body: string
        0 -> body = d_2.a.b(reader, customScalarAdapters)

        // choices: []
        1 -> choices = d_2.a(d_2.d(ChoiceAdapter, false, 1, null)).b(reader, customScalarAdapters)

        // 더 읽을 필드가 없으면 종료
        else -> break@loop
      }
    }
    // A missing body or choices throws NullPointerException; an empty choices list still passes.
    return TriviaQuestionFragment(
      body = body!!,
      choices = choices!!,
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: k_2,
    value: TriviaQuestionFragment,
  ) {
    writer.y1("body")
    d_2.a.a(writer, customScalarAdapters, value.body)

    writer.y1("choices")
    d_2.a(d_2.d(ChoiceAdapter, false, 1, null)).a(writer, customScalarAdapters, value.choices)
  }
}
