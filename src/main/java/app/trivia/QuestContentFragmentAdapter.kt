package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

/**
 * Reads ten fields. Only rewardAcquiredDateTime and endDateTime may be absent or null.
 */
object QuestContentFragmentAdapter : b_2<QuestContentFragment> {
  private val RESPONSE_FIELDS = listOf("id", "title", "progressCount", "targetCount", "iconUrl",
      "rewardName", "rewardNumber", "detailUrl", "rewardAcquiredDateTime", "endDateTime")

  override fun b(reader: f_2, customScalarAdapters: k_2):
      QuestContentFragment {
    var id: String? = null
    var title: String? = null
    var progressCount: Int? = null
    var targetCount: Int? = null
    var iconUrl: String? = null
    var rewardName: String? = null
    var rewardNumber: Int? = null
    var detailUrl: String? = null
    var rewardAcquiredDateTime: String? = null
    var endDateTime: String? = null
    while (true) {
      // Branches 0–9 follow RESPONSE_FIELDS order, so adding or moving a name there means
      // renumbering the branches. Any other result ends the loop.
      when (reader.p1(RESPONSE_FIELDS)) {
        0 -> id = d_2.a.b(reader, customScalarAdapters)
        1 -> title = d_2.a.b(reader, customScalarAdapters)
        2 -> progressCount = d_2.b.b(reader, customScalarAdapters)
        3 -> targetCount = d_2.b.b(reader, customScalarAdapters)
        4 -> iconUrl = d_2.a.b(reader, customScalarAdapters)
        5 -> rewardName = d_2.a.b(reader, customScalarAdapters)
        6 -> rewardNumber = d_2.b.b(reader, customScalarAdapters)
        7 -> detailUrl = d_2.a.b(reader, customScalarAdapters)
        // d_2.b(d_2.a) is used only for the two nullable date-time fields. The required strings
        // use d_2.a directly.
        8 -> rewardAcquiredDateTime = d_2.b(d_2.a).b(reader,
            customScalarAdapters)
        9 -> endDateTime = d_2.b(d_2.a).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Checks the eight required fields, and a missing one throws NullPointerException. The
    // date-time fields are skipped so they stay null when absent.
    id!!
    title!!
    progressCount!!
    targetCount!!
    iconUrl!!
    rewardName!!
    rewardNumber!!
    detailUrl!!
    return QuestContentFragment(
        id = id,
        title = title,
        progressCount = progressCount,
        targetCount = targetCount,
        iconUrl = iconUrl,
        rewardName = rewardName,
        rewardNumber = rewardNumber,
        detailUrl = detailUrl,
        rewardAcquiredDateTime = rewardAcquiredDateTime,
        endDateTime = endDateTime)
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: k_2,
    `value`: QuestContentFragment,
  ) {
    writer.y1("id")
    d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y1("title")
    d_2.a.a(writer, customScalarAdapters, value.title)
    writer.y1("progressCount")
    d_2.b.a(writer, customScalarAdapters, value.progressCount)
    writer.y1("targetCount")
    d_2.b.a(writer, customScalarAdapters, value.targetCount)
    writer.y1("iconUrl")
    d_2.a.a(writer, customScalarAdapters, value.iconUrl)
    writer.y1("rewardName")
    d_2.a.a(writer, customScalarAdapters, value.rewardName)
    writer.y1("rewardNumber")
    d_2.b.a(writer, customScalarAdapters, value.rewardNumber)
    writer.y1("detailUrl")
    d_2.a.a(writer, customScalarAdapters, value.detailUrl)
    // The nullable fields are still written, through d_2.b(d_2.a) as on read.
    writer.y1("rewardAcquiredDateTime")
    d_2.b(d_2.a).a(writer, customScalarAdapters, value.rewardAcquiredDateTime)
    writer.y1("endDateTime")
    d_2.b(d_2.a).a(writer, customScalarAdapters, value.endDateTime)
  }
}
