/*
 * Converts TriviaQuizCollaborationFragment to and from JSON with five required fields: an
 * answerable flag, a link, a point count, and start and end strings. fromJson gathers values by
 * selectName index and builds the object only after the loop ends. toJson writes the fields back
 * in the same order as RESPONSE_NAMES. The date-time fields stay plain strings, with no parsing
 * here.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object TriviaQuizCollaborationFragmentAdapter : Adapter<TriviaQuizCollaborationFragment> {

  /**
   * Indices 0 to 4 here are the branch numbers used in fromJson, so the two must stay in step.
   */
  private val RESPONSE_NAMES = listOf(
    "quizAnswerable",  // BooleanAdapter - Boolean Type Adapter Typed
    "link",            // StringAdapter - String Scalar Adapter Typed
    "activityPoint",   // IntAdapter - Int Type Adapter Typed
    "startDateTime",   // StringAdapter - String Scalar Adapter Typed
    "endDateTime",     // StringAdapter - String Scalar Adapter Typed
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TriviaQuizCollaborationFragment {
    var quizAnswerable: Boolean? = null
    var link: String? = null
    var activityPoint: Int? = null
    var startDateTime: String? = null
    var endDateTime: String? = null

    // read field by field
    loop@ while (true) {
      // Fields may arrive in any order, because each branch only stores into its own variable; any
      // other index ends reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        // quizAnswerable: Boolean
        0 -> quizAnswerable = BooleanAdapter.fromJson(reader, customScalarAdapters)

        // link: string
        1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)

        // activityPoint: number
        2 -> activityPoint = IntAdapter.fromJson(reader, customScalarAdapters)

        // startDateTime: string
        3 -> startDateTime = StringAdapter.fromJson(reader, customScalarAdapters)

        // endDateTime: string
        4 -> endDateTime = StringAdapter.fromJson(reader, customScalarAdapters)

        // 더 읽을 필드가 없으면 종료
        else -> break@loop
      }
    }
    // Every field is required, so a response missing, for example, endDateTime throws
    // NullPointerException at its !! below.
    return TriviaQuizCollaborationFragment(
      quizAnswerable = quizAnswerable!!,
      link = link!!,
      activityPoint = activityPoint!!,
      startDateTime = startDateTime!!,
      endDateTime = endDateTime!!
    )
  }

  /**
   * Writes bare name/value pairs with no null handling, since every property is non-null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TriviaQuizCollaborationFragment,
  ) {
    writer.name("quizAnswerable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.quizAnswerable)

    writer.name("link")
    StringAdapter.toJson(writer, customScalarAdapters, value.link)

    writer.name("activityPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.activityPoint)

    writer.name("startDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startDateTime)

    writer.name("endDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDateTime)
  }
}
