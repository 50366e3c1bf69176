/*
 * Converts ActionRewardContentFragment to and from JSON for the Apollo runtime. fromJson stores
 * each recognized field in a local nullable variable as selectName matches it, then builds the
 * data class once the loop ends. toJson writes the same nine fields back in list order. Each value
 * goes through a scalar adapter chosen by whether the field may be null. Neither method opens or
 * closes the surrounding JSON object, so the caller must already be inside it, as the obj()
 * wrapper arranges.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

object ActionRewardContentFragmentAdapter : Adapter<ActionRewardContentFragment> {

  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson rely on it, so reordering or inserting a name means renumbering those branches.
   */
  private val RESPONSE_NAMES = listOf(
    "contentType",     // StringAdapter - String Scalar Adapter Typed
    "name",            // StringAdapter - String Scalar Adapter Typed
    "additionalText",  // NullableStringAdapter - Nullable String Scalar Typed
    "extraLabel",      // NullableStringAdapter - Nullable String Scalar Typed
    "link",            // StringAdapter.nullable() - Nullable String Scalar Typed
    "activityPoint",   // IntAdapter - Int Type Adapter Typed
    "completed",       // BooleanAdapter - Boolean Type Adapter Typed
    "startDateTime",   // StringAdapter.nullable() - Nullable String Scalar Typed
    "endDateTime",     // StringAdapter.nullable() - Nullable String Scalar Typed
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ActionRewardContentFragment {
    // Every field starts as null so fromJson can tell afterwards which keys never appeared; a key
    // seen twice keeps its last value.
    var contentType: String? = null
    var name: String? = null
    var additionalText: String? = null
    var extraLabel: String? = null
    var link: String? = null
    var activityPoint: Int? = null
    var completed: Boolean? = null
    var startDateTime: String? = null
    var endDateTime: String? = null

    // read field by field
    loop@ while (true) {
      // Any result outside 0..8 ends the loop, so the branches below match the list's nine
      // positions one to one.
      when (reader.selectName(RESPONSE_NAMES)) {
        // contentType: string
        0 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)

        // name: string
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

        // additionalText: string
        2 -> additionalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        // extraLabel: string
        3 -> extraLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        // link: string
        4 -> link = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

        // activityPoint: number
        5 -> activityPoint = IntAdapter.fromJson(reader, customScalarAdapters)

        // completed: Boolean
        6 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)

        // startDateTime: string
        7 -> startDateTime = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

        // endDateTime: string
        8 -> endDateTime = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

        // 더 읽을 필드가 없으면 종료
        else -> break@loop
      }
    }
    // Required fields use !!, so a response lacking contentType, name, activityPoint or completed
    // throws NullPointerException here; e.g.
    // {"contentType":"quiz","name":"Q1","activityPoint":10,"completed":false} succeeds with the
    // five optional fields null, while the same input without completed fails.
    return ActionRewardContentFragment(
      contentType = contentType!!,
      name = name!!,
      additionalText = additionalText,
      extraLabel = extraLabel,
      link = link,
      activityPoint = activityPoint!!,
      completed = completed!!,
      startDateTime = startDateTime,
      endDateTime = endDateTime
    )
  }

  /**
   * Null optional values are written as explicit JSON nulls rather than left out, so all nine keys
   * appear in the output.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActionRewardContentFragment,
  ) {
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("additionalText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalText)

    writer.name("extraLabel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLabel)

    writer.name("link")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.link)

    writer.name("activityPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.activityPoint)

    writer.name("completed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)

    writer.name("startDateTime")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startDateTime)

    writer.name("endDateTime")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
  }
}
