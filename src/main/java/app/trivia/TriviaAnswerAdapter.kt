package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

/**
 * TriviaPlayDataFragment JSON 데이터 입출력 담당
 */
object TriviaAnswerAdapter : b_2<TriviaPlayDataFragment> {

  /**
   * Positions here are the indices p1 returns, so this order must stay in step with the when
   * branches in b.
   */
  private val RESPONSE_NAMES = listOf(
    "selectedChoice",
    "isCorrect",
    "gainedPlayActivityPoint",
  )

  override fun b(
    reader: f_2,
    customScalarAdapters: k_2,
  ): TriviaPlayDataFragment {
    var selectedChoice: TriviaPlayDataFragment.SelectedChoice? = null
    var isCorrect: Boolean? = null
    var gainedPlayActivityPoint: Int? = null

    // A key repeated in the input overwrites the earlier value; any index outside 0..2 ends the
    // object.
    loop@ while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> selectedChoice = d_2.d(SelectedChoiceAdapter, false, 1, null).b(reader, customScalarAdapters)
        1 -> isCorrect = d_2.f.b(reader, customScalarAdapters)
        2 -> gainedPlayActivityPoint = d_2.b.b(reader, customScalarAdapters)

        // 더 읽을 필드가 없으면 종료
        else -> break@loop
      }
    }

    // All three fields are required, so a missing one throws NullPointerException here instead of
    // yielding a partial fragment.
    return TriviaPlayDataFragment(
      selectedChoice = selectedChoice!!,
      isCorrect = isCorrect!!,
      gainedPlayActivityPoint = gainedPlayActivityPoint!!
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: k_2,
    value: TriviaPlayDataFragment,
  ) {
    writer.y1("selectedChoice")
    d_2.d(SelectedChoiceAdapter, false, 1, null).a(writer, customScalarAdapters, value.selectedChoice)

    writer.y1("isCorrect")
    d_2.f.a(writer, customScalarAdapters, value.isCorrect)

    writer.y1("gainedPlayActivityPoint")
    d_2.b.a(writer, customScalarAdapters, value.gainedPlayActivityPoint)
  }
}
