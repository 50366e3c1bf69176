package app.trivia

import app.trivia.TriviaFragment.UserData
import app.trivia.TriviaFragment.UserEvaluationData

object TriviaFragmentAdapter : U2.b_2<TriviaFragment> {
  /**
   * Each name's position is its branch number in the when below; inserting or reordering names
   * without renumbering the branches stores values in the wrong fields.
   */
  private val RESPONSE_NAMES = listOf("id", "startDateTime", "endDateTime", "likeCount", "entryActivityPoint",
      "correctActivityPoint", "incorrectActivityPoint", "userData", "userEvaluationData")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      TriviaFragment {
    var id: String? = null
    var startDateTime: String? = null
    var endDateTime: String? = null
    var likeCount: Int? = null
    var entryActivityPoint: Int? = null
    var correctActivityPoint: Int? = null
    var incorrectActivityPoint: Int? = null
    var userData: UserData? = null
    var userEvaluationData: UserEvaluationData? = null

    // Fields absent from the response simply stay null here.
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> id = U2.d_2.a.b(reader, customScalarAdapters)
        1 -> startDateTime = U2.d_2.a.b(reader, customScalarAdapters)
        2 -> endDateTime = U2.d_2.a.b(reader, customScalarAdapters)
        3 -> likeCount = U2.d_2.b.b(reader, customScalarAdapters)
        4 -> entryActivityPoint = U2.d_2.b.b(reader, customScalarAdapters)
        5 -> correctActivityPoint = U2.d_2.b.b(reader, customScalarAdapters)
        6 -> incorrectActivityPoint = U2.d_2.b.b(reader, customScalarAdapters)
        // userData is the only value later passed on without !!, so a missing entry yields null
        // instead of an exception.
        7 -> userData = U2.d_2.b(U2.d_2.d(UserDataAdapter2, false, 1, null)).b(reader,
            customScalarAdapters)
        8 -> userEvaluationData = U2.d_2.d(UserEvaluationDataAdapter, false, 1, null).b(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Any other field still null throws NullPointerException; zero counts and points are accepted
    // unchanged.
    return TriviaFragment(
      id!!,
      startDateTime!!,
      endDateTime!!,
      likeCount!!,
      entryActivityPoint!!,
      correctActivityPoint!!,
      incorrectActivityPoint!!,
      userData,
      userEvaluationData!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: TriviaFragment,
  ) {
    // Emitted in the same order as RESPONSE_NAMES.
    writer.y1("id")
    U2.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y1("startDateTime")
    U2.d_2.a.a(writer, customScalarAdapters, value.startDateTime)
    writer.y1("endDateTime")
    U2.d_2.a.a(writer, customScalarAdapters, value.endDateTime)
    writer.y1("likeCount")
    U2.d_2.b.a(writer, customScalarAdapters, value.likeCount)
    writer.y1("entryActivityPoint")
    U2.d_2.b.a(writer, customScalarAdapters, value.entryActivityPoint)
    writer.y1("correctActivityPoint")
    U2.d_2.b.a(writer, customScalarAdapters, value.correctActivityPoint)
    writer.y1("incorrectActivityPoint")
    U2.d_2.b.a(writer, customScalarAdapters, value.incorrectActivityPoint)
    writer.y1("userData")
    U2.d_2.b(U2.d_2.d(UserDataAdapter2, false, 1, null)).a(writer, customScalarAdapters,
        value.userData)
    writer.y1("userEvaluationData")
    U2.d_2.d(UserEvaluationDataAdapter, false, 1, null).a(writer, customScalarAdapters,
        value.userEvaluationData)
  }
}
