package app.graphql.adapter

import app.api2.HomeInfoQuery
import app.model.MemberStatus
import app.model.adapter.MemberStatusAdapter

/**
 * This has the same shape as NextStatusAdapter but builds PastStatus for each element of
 * pastStatuses.
 */
object PastStatusAdapter : U2.b_2<HomeInfoQuery.PastStatus> {
  private val RESPONSE_KEYS = listOf("yearMonth", "status")
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2): HomeInfoQuery.PastStatus {
    var yearMonth: String? = null
    var status: MemberStatus? = null
    while (true) {
      when (reader.p1(RESPONSE_KEYS)) {
        0 -> yearMonth = U2.d_2.a.b(reader, customScalarAdapters)
        1 -> status = MemberStatusAdapter.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A list entry missing yearMonth or status fails the whole read with NullPointerException.
    return HomeInfoQuery.PastStatus(
      yearMonth = yearMonth!!,
      status = status!!
    )
  }

  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: HomeInfoQuery.PastStatus) {
    writer.y1("yearMonth")
    U2.d_2.a.a(writer, customScalarAdapters, value.yearMonth)
    writer.y1("status")
    MemberStatusAdapter.a(writer, customScalarAdapters, value.status)
  }
}
