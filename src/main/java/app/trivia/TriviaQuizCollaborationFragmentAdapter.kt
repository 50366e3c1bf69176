package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

object TriviaQuizCollaborationFragmentAdapter : b_2<TriviaQuizCollaborationFragment> {

  /**
   * Positions are the indices from p1, so keep this order in step with branches 0..4 in b.
   */
  private val RESPONSE_NAMES = listOf(
    "quizAnswerable",  // d_2.f - Boolean Type Adapter Typed
    "link",            // d_2.a - String Scalar Adapter Typed
    "activityPoint",   // d_2.b - Int Type Adapter Typed
    "startDateTime",   // d_2.a - String Scalar Adapter Typed
    "endDateTime",     // d_2.a - String Scalar Adapter Typed
  )

  override fun b(
    reader: f_2,
    customScalarAdapters: k_2,
  ): TriviaQuizCollaborationFragment {
    var quizAnswerable: Boolean? = null
    var link: String? = null
    var activityPoint: Int? = null
    var startDateTime: String? = null
    var endDateTime: String? = null

    // read field by field
    loop@ while (true) {
      // A repeated key keeps the last value; any index outside 0..4 ends the object.
      when (reader.p1(RESPONSE_NAMES)) {
        // quizAnswerable: Boolean
        0 -> quizAnswerable = d_2.f.b(reader, customScalarAdapters)

        // link: string
        1 -> link = d_2.a.b(reader, customScalarAdapters)

        // activityPoint: number
        2 -> activityPoint = d_2.b.b(reader, customScalarAdapters)

        // startDateTime: string
        3 -> startDateTime = d_2.a.b(reader, customScalarAdapters)

        // endDateTime: string
        4 -> endDateTime = d_2.a.b(reader, customScalarAdapters)

        // 더 읽을 필드가 없으면 종료
        else -> break@loop
      }
    }
    // Unlike ActionRewardContentFragment, every field here is required, so leaving out any of the
    // five, the dates included, throws NullPointerException.
    return TriviaQuizCollaborationFragment(
      quizAnswerable = quizAnswerable!!,
      link = link!!,
      activityPoint = activityPoint!!,
      startDateTime = startDateTime!!,
      endDateTime = endDateTime!!
    )
  }

  /**
   * Writes all five names in RESPONSE_NAMES order, using the same adapter for each field that b
   * reads it with.
   */
  override fun a(
    writer: g_2,
    customScalarAdapters: k_2,
    value: TriviaQuizCollaborationFragment,
  ) {
    writer.y1("quizAnswerable")
    d_2.f.a(writer, customScalarAdapters, value.quizAnswerable)

    writer.y1("link")
    d_2.a.a(writer, customScalarAdapters, value.link)

    writer.y1("activityPoint")
    d_2.b.a(writer, customScalarAdapters, value.activityPoint)

    writer.y1("startDateTime")
    d_2.a.a(writer, customScalarAdapters, value.startDateTime)

    writer.y1("endDateTime")
    d_2.a.a(writer, customScalarAdapters, value.endDateTime)
  }
}
