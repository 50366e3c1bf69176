package app.graphql.adapter

import app.api2.HomeInfoQuery

object MemberStatusDetailAdapter : U2.b_2<HomeInfoQuery.MemberStatusDetailV2> {
  /**
   * Case numbers below are positions in this list, so keep both in the same order.
   */
  private val RESPONSE_KEYS = listOf("currentStatus", "nextStatus", "remainActivityPointToUpperStatusForNextStatus", "remainDays", "pastStatuses")
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2): HomeInfoQuery.MemberStatusDetailV2 {
    var currentStatus: HomeInfoQuery.CurrentStatus? = null
    var nextStatus: HomeInfoQuery.NextStatus? = null
    var remainActivityPointToUpperStatusForNextStatus: Int? = null
    var remainDays: Int? = null
    var pastStatuses: List<HomeInfoQuery.PastStatus>? = null
    while (true) {
      when (reader.p1(RESPONSE_KEYS)) {
        // currentStatus is read by YearMonthStatusAdapter, not NextStatusAdapter, since the result
        // types differ.
        0 -> currentStatus = U2.d_2.d(YearMonthStatusAdapter, false, 1, null).b(reader, customScalarAdapters)
        1 -> nextStatus = U2.d_2.d(NextStatusAdapter, false, 1, null).b(reader, customScalarAdapters)
        2 -> remainActivityPointToUpperStatusForNextStatus = U2.d_2.b.b(reader, customScalarAdapters)
        3 -> remainDays = U2.d_2.b.b(reader, customScalarAdapters)
        // pastStatuses must be present, but an empty list passes the check below.
        4 -> pastStatuses = U2.d_2.a(U2.d_2.d(PastStatusAdapter, false, 1, null)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // All five fields are required, so a missing one fails with NullPointerException rather than
    // taking a default.
    return HomeInfoQuery.MemberStatusDetailV2(
      currentStatus = currentStatus!!,
      nextStatus = nextStatus!!,
      remainActivityPointToUpperStatusForNextStatus = remainActivityPointToUpperStatusForNextStatus!!,
      remainDays = remainDays!!,
      pastStatuses = pastStatuses!!
    )
  }

  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: HomeInfoQuery.MemberStatusDetailV2) {
    writer.y1("currentStatus")
    U2.d_2.d(YearMonthStatusAdapter, false, 1, null).a(writer, customScalarAdapters, value.currentStatus)
    writer.y1("nextStatus")
    U2.d_2.d(NextStatusAdapter, false, 1, null).a(writer, customScalarAdapters, value.nextStatus)
    writer.y1("remainActivityPointToUpperStatusForNextStatus")
    U2.d_2.b.a(writer, customScalarAdapters, value.remainActivityPointToUpperStatusForNextStatus)
    writer.y1("remainDays")
    U2.d_2.b.a(writer, customScalarAdapters, value.remainDays)
    writer.y1("pastStatuses")
    U2.d_2.a(U2.d_2.d(PastStatusAdapter, false, 1, null)).a(writer, customScalarAdapters, value.pastStatuses)
  }
}
