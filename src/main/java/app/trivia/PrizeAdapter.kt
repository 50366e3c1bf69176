package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.trivia.TodoLotteryContentFragment.Prize

public object PrizeAdapter : b_2<Prize> {
  private val RESPONSE_NAMES: List<String> = listOf("text")

  /**
   * The loop stops at the first result other than 0.
   */
  override fun b(reader: f_2, customScalarAdapters: k_2): Prize {
    var text: String? = null

    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> text = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A Prize is never built with text unset: a missing field throws NullPointerException.
    return Prize(
      text = text!!
    )
  }

  override fun a(writer: g_2, customScalarAdapters: k_2, value: Prize)
      {
    writer.y1("text")
    d_2.a.a(writer, customScalarAdapters, value.text)
  }
}
