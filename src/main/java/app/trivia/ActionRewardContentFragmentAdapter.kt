package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

object ActionRewardContentFragmentAdapter : b_2<ActionRewardContentFragment> {

  /**
   * The when in b uses each position as its index, so inserting or reordering a name means
   * renumbering branches 0..8.
   */
  private val RESPONSE_NAMES = listOf(
    "contentType",     // d_2.a - String Scalar Adapter Typed
    "name",            // d_2.a - String Scalar Adapter Typed
    "additionalText",  // d_2.i - Nullable String Scalar Typed
    "extraLabel",      // d_2.i - Nullable String Scalar Typed
    "link",            // d_2.b(d_2.a) - Nullable String Scalar Typed
    "activityPoint",   // d_2.b - Int Type Adapter Typed
    "completed",       // d_2.f - Boolean Type Adapter Typed
    "startDateTime",   // d_2.b(d_2.a) - Nullable String Scalar Typed
    "endDateTime",     // d_2.b(d_2.a) - Nullable String Scalar Typed
  )

  override fun b(
    reader: f_2,
    customScalarAdapters: k_2,
  ): ActionRewardContentFragment {
    // All start as null, and optional fields stay null when their key never appears.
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
      // A repeated key overwrites the earlier value; any index outside 0..8 ends the read.
      when (reader.p1(RESPONSE_NAMES)) {
        // contentType: string
        0 -> contentType = d_2.a.b(reader, customScalarAdapters)

        // name: string
        1 -> name = d_2.a.b(reader, customScalarAdapters)

        // additionalText: string
        2 -> additionalText = d_2.i.b(reader, customScalarAdapters)

        // extraLabel: string
        3 -> extraLabel = d_2.i.b(reader, customScalarAdapters)

        // link: string
        4 -> link = d_2.b(d_2.a).b(reader, customScalarAdapters)

        // activityPoint: number
        5 -> activityPoint = d_2.b.b(reader, customScalarAdapters)

        // completed: Boolean
        6 -> completed = d_2.f.b(reader, customScalarAdapters)

        // startDateTime: string
        7 -> startDateTime = d_2.b(d_2.a).b(reader, customScalarAdapters)

        // endDateTime: string
        8 -> endDateTime = d_2.b(d_2.a).b(reader, customScalarAdapters)

        // 더 읽을 필드가 없으면 종료
        else -> break@loop
      }
    }
    // Only contentType, name, activityPoint and completed are asserted, so a missing one throws
    // NullPointerException, while the other five pass through as null.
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
   * Names are written in RESPONSE_NAMES order, optional fields included, with the possibly null
   * value handed to the same adapter expression b reads it with.
   */
  override fun a(
    writer: g_2,
    customScalarAdapters: k_2,
    value: ActionRewardContentFragment,
  ) {
    writer.y1("contentType")
    d_2.a.a(writer, customScalarAdapters, value.contentType)

    writer.y1("name")
    d_2.a.a(writer, customScalarAdapters, value.name)

    writer.y1("additionalText")
    d_2.i.a(writer, customScalarAdapters, value.additionalText)

    writer.y1("extraLabel")
    d_2.i.a(writer, customScalarAdapters, value.extraLabel)

    writer.y1("link")
    d_2.b(d_2.a).a(writer, customScalarAdapters, value.link)

    writer.y1("activityPoint")
    d_2.b.a(writer, customScalarAdapters, value.activityPoint)

    writer.y1("completed")
    d_2.f.a(writer, customScalarAdapters, value.completed)

    writer.y1("startDateTime")
    d_2.b(d_2.a).a(writer, customScalarAdapters, value.startDateTime)

    writer.y1("endDateTime")
    d_2.b(d_2.a).a(writer, customScalarAdapters, value.endDateTime)
  }
}
