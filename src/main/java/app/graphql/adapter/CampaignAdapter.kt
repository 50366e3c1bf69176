package app.graphql.adapter

import app.api2.CampaignGaldaBexListQuery

public object CampaignAdapter :
    U2.b_2<CampaignGaldaBexListQuery.CampaignGaldaBexList> {
  /**
   * Order matters: the indices 0, 1 and 2 returned by p1 map to these names in the when below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("campaignType", "heading", "customizeAreas")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      CampaignGaldaBexListQuery.CampaignGaldaBexList {
    var campaignType: String? = null
    var heading: String? = null
    var customizeAreas: List<CampaignGaldaBexListQuery.GaldaBex2>? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> campaignType = U2.d_2.a.b(reader, customScalarAdapters)
        1 -> heading = U2.d_2.a.b(reader, customScalarAdapters)
        2 -> customizeAreas =
          U2.d_2.a(U2.d_2.c(GaldaBexAdapter)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required, and any missing one throws NullPointerException here even if
    // the others were read.
    return CampaignGaldaBexListQuery.CampaignGaldaBexList(
        campaignType = campaignType!!,
        heading = heading!!,
        customizeAreas = customizeAreas!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: CampaignGaldaBexListQuery.CampaignGaldaBexList
  ) {
    writer.y1("campaignType")
    U2.d_2.a.a(writer, customScalarAdapters, value.campaignType)
    writer.y1("heading")
    U2.d_2.a.a(writer, customScalarAdapters, value.heading)
    writer.y1("customizeAreas")
    // Keys are written in the same order as RESPONSE_NAMES.
    U2.d_2.a(U2.d_2.c(GaldaBexAdapter)).a(writer, customScalarAdapters, value.customizeAreas)
  }
}
