/*
 * Reads and writes a QuestContentFragment as ten flat JSON fields. fromJson fills one nullable
 * local per field in whatever order the names arrive, then requires the eight non-date fields
 * before building the object. toJson writes all ten in RESPONSE_FIELDS order, nulls included.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

object QuestContentFragmentAdapter : Adapter<QuestContentFragment> {
  /**
   * Each name's position is the index matched in fromJson's when, with id at 0 and endDateTime at
   * 9. Adding a field means extending both the list and the branches.
   */
  private val RESPONSE_FIELDS = listOf("id", "title", "progressCount", "targetCount", "iconUrl",
      "rewardName", "rewardNumber", "detailUrl", "rewardAcquiredDateTime", "endDateTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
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
    // The loop runs until selectName returns a value outside 0..9, and a name seen twice keeps its
    // last value.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // progressCount and targetCount are read as separate ints, for example 3 and 10 for a
        // quest three-tenths done. No relation between them is checked.
        2 -> progressCount = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> targetCount = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> rewardName = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> rewardNumber = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> detailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        // StringAdapter.nullable() is used only for the two nullable date-time fields. The required strings
        // use StringAdapter directly.
        8 -> rewardAcquiredDateTime = StringAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // Like rewardAcquiredDateTime, endDateTime stays a raw string, and no date parsing happens
        // here.
        9 -> endDateTime = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws on a field that never arrived and smart-casts the var for the constructor.
    // The two date-times have no check and stay null when absent.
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestContentFragment,
  ) {
    // Output has no beginObject or endObject, so the caller must open the enclosing object before
    // this and close it after.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("progressCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.progressCount)
    writer.name("targetCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.targetCount)
    writer.name("iconUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    writer.name("rewardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.rewardName)
    writer.name("rewardNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.rewardNumber)
    writer.name("detailUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.detailUrl)
    // The nullable fields are still written, through StringAdapter.nullable() as on read.
    writer.name("rewardAcquiredDateTime")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.rewardAcquiredDateTime)
    writer.name("endDateTime")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
  }
}
