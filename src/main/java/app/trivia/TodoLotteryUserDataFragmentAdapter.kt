package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

/**
 * UserDataAdapter calls this on the same object after reading __typename and rewinding.
 */
public object TodoLotteryUserDataFragmentAdapter :
    b_2<TodoLotteryUserDataFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("prizeGrade", "gainedActivityPoint")

  override fun b(reader: f_2, customScalarAdapters: k_2):
      TodoLotteryUserDataFragment {
    var prizeGrade: String? = null
    var gainedActivityPoint: Int? = null

    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> prizeGrade = d_2.a.b(reader, customScalarAdapters)
        1 -> gainedActivityPoint = d_2.b.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing prizeGrade or gainedActivityPoint throws NullPointerException here.
    return TodoLotteryUserDataFragment(
      prizeGrade = prizeGrade!!,
      gainedActivityPoint = gainedActivityPoint!!
    )
  }

  override fun a(writer: g_2, customScalarAdapters: k_2, value:
      TodoLotteryUserDataFragment) {
    writer.y1("prizeGrade")
    d_2.a.a(writer, customScalarAdapters, value.prizeGrade)
    writer.y1("gainedActivityPoint")
    d_2.b.a(writer, customScalarAdapters, value.gainedActivityPoint)
  }
}
