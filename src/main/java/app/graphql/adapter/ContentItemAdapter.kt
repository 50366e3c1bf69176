/*
 * Reads and writes one StatusUpActionContentsV2 item of HomeInfoQuery as a flat JSON object of
 * seven scalar fields. fromJson stores each field in a local chosen by the index that selectName
 * returns, then builds the item and asserts the five required fields. toJson writes all seven keys
 * in RESPONSE_NAMES order and emits null for the two optional strings.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.HomeInfoQuery

object ContentItemAdapter : Adapter<HomeInfoQuery.StatusUpActionContentsV2> {
  /**
   * Order matters here, because each position is the index the when branches in fromJson match on;
   * inserting a name shifts every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "contentType",
    "name",
    "description",
    "link",
    "statusUpActivityPoint",
    "pointPrefix",
    "completed"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeInfoQuery.StatusUpActionContentsV2 {
    var contentType: String? = null
    var name: String? = null
    var description: String? = null
    var link: String? = null
    var statusUpActivityPoint: Int? = null
    var pointPrefix: String? = null
    var completed: Boolean? = null
    // Keys may arrive in any order: a response that starts with "completed" gets index 6 and fills
    // completed first. The loop ends as soon as selectName returns anything outside 0 to 6.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> statusUpActivityPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> pointPrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // contentType, name, link, statusUpActivityPoint and completed are asserted with !!, so a
    // response missing any of them throws NullPointerException here, while description and
    // pointPrefix may stay null.
    return HomeInfoQuery.StatusUpActionContentsV2(
      contentType = contentType!!,
      name = name!!,
      description = description,
      link = link!!,
      statusUpActivityPoint = statusUpActivityPoint!!,
      pointPrefix = pointPrefix,
      completed = completed!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeInfoQuery.StatusUpActionContentsV2,
  ) {
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("link")
    StringAdapter.toJson(writer, customScalarAdapters, value.link)
    writer.name("statusUpActivityPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.statusUpActivityPoint)
    writer.name("pointPrefix")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.pointPrefix)
    writer.name("completed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
  }
}
