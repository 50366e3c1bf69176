/*
 * Converts the pageInfo object of the past-trivia connection to and from PageInfo;
 * ConnectionAdapter calls it through obj(). The two cursors are optional strings, while both page
 * flags are required booleans.
 */
package app.graphql.adapter

import app.api2.PastTriviaContentsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PageInfoAdapter : Adapter<PageInfo> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "startCursor",
  "endCursor",
  "hasNextPage",
  "hasPreviousPage"
  )

  /**
   * Example: {"endCursor":"x","hasNextPage":true,"hasPreviousPage":false} decodes with startCursor
   * null, because no key ever matched index 0. Dropping hasNextPage instead would throw at its !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else ->  break
      }
    }
    // Cursors pass through as possibly null, so endCursor can be null even when hasNextPage is
    // true, and a caller paging forward has to check it.
    return PageInfo(
      startCursor = startCursor,
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo
  ) {
    // All four keys are always written. When a cursor is null, NullableStringAdapter emits a JSON
    // null for it.
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }
}
