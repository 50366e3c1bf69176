/*
 * Converts the next status object, a yearMonth string plus a MemberStatus value, to
 * HomeInfoQuery.NextStatus and back. The status value goes through MemberStatusAdapter in both
 * directions.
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

object NextStatusAdapter : Adapter<HomeInfoQuery.NextStatus> {
  /**
   * Index 0 is yearMonth and index 1 is status, matching the when branches below.
   */
  private val RESPONSE_KEYS = listOf("yearMonth", "status")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeInfoQuery.NextStatus {
    var yearMonth: String? = null
    var status: MemberStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> yearMonth = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> status = MemberStatusAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and a missing key throws via !!.
    return HomeInfoQuery.NextStatus(
      yearMonth = yearMonth!!,
      status = status!!
    )
  }

  /**
   * yearMonth is written as a plain string, with no date parsing or format check.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeInfoQuery.NextStatus) {
    writer.name("yearMonth")
    StringAdapter.toJson(writer, customScalarAdapters, value.yearMonth)
    writer.name("status")
    MemberStatusAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
