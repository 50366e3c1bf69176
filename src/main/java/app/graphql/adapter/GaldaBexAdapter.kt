package app.graphql.adapter

import app.api2.CampaignGaldaBexListQuery

public object GaldaBexAdapter :
    U2.b_2<CampaignGaldaBexListQuery.GaldaBex2> {
  /**
   * There are eleven names, and p1's result 0..10 indexes this list, so reordering it means
   * renumbering the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "groupId",
    "categoryId",
    "periodLabel",
    "text",
    "serviceInfo",
    "onePointImageUrl",
    "detailUrl",
    "viewLogUrl",
    "clickLogUrl",
    "replaceAfterTap",
    "params"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      CampaignGaldaBexListQuery.GaldaBex2 {
    var groupId: Int? = null
    var categoryId: Int? = null
    // periodLabel is the only optional field and is passed on as null, while every other missing
    // field throws at its !!.
    var periodLabel: String? = null
    var text: String? = null
    var serviceInfo: String? = null
    var onePointImageUrl: String? = null
    var detailUrl: String? = null
    var viewLogUrl: String? = null
    var clickLogUrl: String? = null
    var replaceAfterTap: Boolean? = null
    var params: List<CampaignGaldaBexListQuery.Param>? = null
    // Fields may arrive in any order, and the loop ends on any index outside 0..10.
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // groupId and categoryId are read by the same adapter, and both must be non-null in the
        // result.
        0 -> groupId = U2.d_2.b.b(reader, customScalarAdapters)
        1 -> categoryId = U2.d_2.b.b(reader, customScalarAdapters)
        2 -> periodLabel = U2.d_2.i.b(reader, customScalarAdapters)
        3 -> text = U2.d_2.a.b(reader, customScalarAdapters)
        4 -> serviceInfo = U2.d_2.a.b(reader, customScalarAdapters)
        5 -> onePointImageUrl = U2.d_2.a.b(reader, customScalarAdapters)
        6 -> detailUrl = U2.d_2.a.b(reader, customScalarAdapters)
        7 -> viewLogUrl = U2.d_2.a.b(reader, customScalarAdapters)
        8 -> clickLogUrl = U2.d_2.a.b(reader, customScalarAdapters)
        9 -> replaceAfterTap = U2.d_2.f.b(reader, customScalarAdapters)
        10 -> params = U2.d_2.a(U2.d_2.c(KeyValueAdapter)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Arguments are checked in order, so a missing groupId throws before text or params are looked
    // at.
    return CampaignGaldaBexListQuery.GaldaBex2(
        groupId = groupId!!,
        categoryId = categoryId!!,
        periodLabel = periodLabel,
        text = text!!,
        serviceInfo = serviceInfo!!,
        onePointImageUrl = onePointImageUrl!!,
        detailUrl = detailUrl!!,
        viewLogUrl = viewLogUrl!!,
        clickLogUrl = clickLogUrl!!,
        replaceAfterTap = replaceAfterTap!!,
        params = params!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: CampaignGaldaBexListQuery.GaldaBex2
  ) {
    // Output keys follow RESPONSE_NAMES order, and the periodLabel key is always written, even
    // when its value is null.
    writer.y1("groupId")
    U2.d_2.b.a(writer, customScalarAdapters, value.groupId)
    writer.y1("categoryId")
    U2.d_2.b.a(writer, customScalarAdapters,
        value.categoryId)
    writer.y1("periodLabel")
    U2.d_2.i.a(writer, customScalarAdapters, value.periodLabel)
    writer.y1("text")
    U2.d_2.a.a(writer, customScalarAdapters, value.text)
    writer.y1("serviceInfo")
    U2.d_2.a.a(writer, customScalarAdapters, value.serviceInfo)
    writer.y1("onePointImageUrl")
    U2.d_2.a.a(writer, customScalarAdapters, value.onePointImageUrl)
    writer.y1("detailUrl")
    U2.d_2.a.a(writer, customScalarAdapters, value.detailUrl)
    writer.y1("viewLogUrl")
    U2.d_2.a.a(writer, customScalarAdapters, value.viewLogUrl)
    writer.y1("clickLogUrl")
    U2.d_2.a.a(writer, customScalarAdapters, value.clickLogUrl)
    writer.y1("replaceAfterTap")
    U2.d_2.f.a(writer, customScalarAdapters, value.replaceAfterTap)
    writer.y1("params")
    U2.d_2.a(U2.d_2.c(KeyValueAdapter)).a(writer, customScalarAdapters, value.params)
  }
}
