package app.graphql.adapter

import app.api2.HomeInfoQuery

object MemberInfoAdapter : U2.b_2<HomeInfoQuery.Me> {
  /**
   * Case numbers in the read loop are positions in this list, so adding or reordering keys means
   * renumbering the cases.
   */
  private val RESPONSE_KEYS = listOf("id", "systemCode", "name", "preferredTitle", "m3Point", "activityPoint", "memberStatusDetailV2")
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2): HomeInfoQuery.Me {
    var id: String? = null
    var systemCode: String? = null
    var name: String? = null
    var preferredTitle: String? = null
    var m3Point: Int? = null
    var activityPoint: Int? = null
    var memberStatusDetailV2: HomeInfoQuery.MemberStatusDetailV2? = null
    // Any result outside 0 to 6 ends the loop, and fields that never appeared stay null.
    while (true) {
      when (reader.p1(RESPONSE_KEYS)) {
        0 -> id = U2.d_2.a.b(reader, customScalarAdapters)
        1 -> systemCode = U2.d_2.a.b(reader, customScalarAdapters)
        2 -> name = U2.d_2.a.b(reader, customScalarAdapters)
        3 -> preferredTitle = U2.d_2.a.b(reader, customScalarAdapters)
        4 -> m3Point = U2.d_2.b.b(reader, customScalarAdapters)
        5 -> activityPoint = U2.d_2.b.b(reader, customScalarAdapters)
        6 -> memberStatusDetailV2 = U2.d_2.b(U2.d_2.d(MemberStatusDetailAdapter, false, 1, null)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except memberStatusDetailV2 is required: if one was absent, its !! throws
    // NullPointerException rather than building a partial Me.
    return HomeInfoQuery.Me(
      id = id!!,
      systemCode = systemCode!!,
      name = name!!,
      preferredTitle = preferredTitle!!,
      m3Point = m3Point!!,
      activityPoint = activityPoint!!,
      memberStatusDetailV2 = memberStatusDetailV2
    )
  }

  /**
   * Key names written here must match RESPONSE_KEYS so a written object reads back.
   */
  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: HomeInfoQuery.Me) {
    writer.y1("id")
    U2.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y1("systemCode")
    U2.d_2.a.a(writer, customScalarAdapters, value.systemCode)
    writer.y1("name")
    U2.d_2.a.a(writer, customScalarAdapters, value.name)
    writer.y1("preferredTitle")
    U2.d_2.a.a(writer, customScalarAdapters, value.preferredTitle)
    writer.y1("m3Point")
    U2.d_2.b.a(writer, customScalarAdapters, value.m3Point)
    writer.y1("activityPoint")
    U2.d_2.b.a(writer, customScalarAdapters, value.activityPoint)
    writer.y1("memberStatusDetailV2")
    U2.d_2.b(U2.d_2.d(MemberStatusDetailAdapter, false, 1, null)).a(writer, customScalarAdapters, value.memberStatusDetailV2)
  }
}
