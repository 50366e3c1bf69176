/*
 * Has the same yearMonth/status shape as the next status but produces HomeInfoQuery.PastStatus.
 * MemberStatusDetailAdapter applies it to each element of the pastStatuses array.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.HomeInfoQuery
import app.model.MemberStatus
import app.graphql.type.MemberStatusAdapter

object PastStatusAdapter : Adapter<HomeInfoQuery.PastStatus> {
  private val RESPONSE_KEYS = listOf("yearMonth", "status")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeInfoQuery.PastStatus {
    var yearMonth: String? = null
    var status: MemberStatus? = null
    // Keys are matched by their position in RESPONSE_KEYS, and any other selectName result exits
    // the loop.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> yearMonth = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> status = MemberStatusAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // yearMonth and status are both required. If either key never appeared, !! throws
    // NullPointerException, and that fails the whole pastStatuses list.
    return HomeInfoQuery.PastStatus(
      yearMonth = yearMonth!!,
      status = status!!
    )
  }

  /**
   * Writes name/value pairs only; each list element's braces come from the obj() wrapper its
   * caller applies.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeInfoQuery.PastStatus) {
    writer.name("yearMonth")
    StringAdapter.toJson(writer, customScalarAdapters, value.yearMonth)
    writer.name("status")
    MemberStatusAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
