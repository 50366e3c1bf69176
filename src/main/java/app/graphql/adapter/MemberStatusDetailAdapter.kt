/*
 * Maps the member status detail object to HomeInfoQuery.MemberStatusDetailV2 and back. The two
 * nested objects go through YearMonthStatusAdapter and NextStatusAdapter, each wrapped by obj() so
 * the wrapper handles the braces. pastStatuses goes through PastStatusAdapter for each element
 * inside list(). All five fields are required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import app.api2.HomeInfoQuery

object MemberStatusDetailAdapter : Adapter<HomeInfoQuery.MemberStatusDetailV2> {
  /**
   * The order here sets the branch indices below, from currentStatus at 0 to pastStatuses at 4.
   */
  private val RESPONSE_KEYS = listOf("currentStatus", "nextStatus", "remainActivityPointToUpperStatusForNextStatus", "remainDays", "pastStatuses")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeInfoQuery.MemberStatusDetailV2 {
    var currentStatus: HomeInfoQuery.CurrentStatus? = null
    var nextStatus: HomeInfoQuery.NextStatus? = null
    var remainActivityPointToUpperStatusForNextStatus: Int? = null
    var remainDays: Int? = null
    var pastStatuses: List<HomeInfoQuery.PastStatus>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> currentStatus = YearMonthStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> nextStatus = NextStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> remainActivityPointToUpperStatusForNextStatus = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> remainDays = IntAdapter.fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and decodes each element with the wrapped object adapter, so
        // an empty array gives an empty list. There is no nullable() wrapper here, so pastStatuses
        // must be an array.
        4 -> pastStatuses = (PastStatusAdapter.obj()).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key makes its !! throw, so a partial status detail is never returned.
    return HomeInfoQuery.MemberStatusDetailV2(
      currentStatus = currentStatus!!,
      nextStatus = nextStatus!!,
      remainActivityPointToUpperStatusForNextStatus = remainActivityPointToUpperStatusForNextStatus!!,
      remainDays = remainDays!!,
      pastStatuses = pastStatuses!!
    )
  }

  /**
   * Writes all five fields in RESPONSE_KEYS order into an object that the caller has already
   * opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeInfoQuery.MemberStatusDetailV2) {
    writer.name("currentStatus")
    YearMonthStatusAdapter.obj().toJson(writer, customScalarAdapters, value.currentStatus)
    writer.name("nextStatus")
    NextStatusAdapter.obj().toJson(writer, customScalarAdapters, value.nextStatus)
    writer.name("remainActivityPointToUpperStatusForNextStatus")
    IntAdapter.toJson(writer, customScalarAdapters, value.remainActivityPointToUpperStatusForNextStatus)
    writer.name("remainDays")
    IntAdapter.toJson(writer, customScalarAdapters, value.remainDays)
    writer.name("pastStatuses")
    (PastStatusAdapter.obj()).list().toJson(writer, customScalarAdapters, value.pastStatuses)
  }
}
