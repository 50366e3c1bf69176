package app.graphql.adapter

import app.api2.HomeInfoQuery
import app.model.MemberStatus
import app.model.adapter.MemberStatusAdapter

object NextStatusAdapter : U2.b_2<HomeInfoQuery.NextStatus> {
  private val RESPONSE_KEYS = listOf("yearMonth", "status")
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2): HomeInfoQuery.NextStatus {
    var yearMonth: String? = null
    var status: MemberStatus? = null
    while (true) {
      when (reader.p1(RESPONSE_KEYS)) {
        0 -> yearMonth = U2.d_2.a.b(reader, customScalarAdapters)
        // status uses the same MemberStatusAdapter as PastStatusAdapter, so both map status values
        // alike.
        1 -> status = MemberStatusAdapter.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both yearMonth and status are required, and a missing one throws NullPointerException.
    return HomeInfoQuery.NextStatus(
      yearMonth = yearMonth!!,
      status = status!!
    )
  }

  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: HomeInfoQuery.NextStatus) {
    writer.y1("yearMonth")
    U2.d_2.a.a(writer, customScalarAdapters, value.yearMonth)
    writer.y1("status")
    MemberStatusAdapter.a(writer, customScalarAdapters, value.status)
  }
}
