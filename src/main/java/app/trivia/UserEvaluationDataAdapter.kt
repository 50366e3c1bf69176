package app.trivia

import app.trivia.TriviaFragment.UserEvaluationData

object UserEvaluationDataAdapter : U2.b_2<UserEvaluationData> {
  private val RESPONSE_NAMES = listOf("liked")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      UserEvaluationData {
    var liked: Boolean? = null

    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> liked = U2.d_2.f.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing liked throws NullPointerException rather than defaulting to false.
    return UserEvaluationData(
      liked!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: UserEvaluationData,
  ) {
    writer.y1("liked")
    U2.d_2.f.a(writer, customScalarAdapters, value.liked)
  }
}
