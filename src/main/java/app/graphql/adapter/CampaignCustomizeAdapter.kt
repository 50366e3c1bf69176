package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.CampaignGaldaBexListQuery
import app.api2.CampaignGaldaBexListQuery.Campaign

object CampaignCustomizeAdapter: b_2<CampaignGaldaBexListQuery.Data> {
    private val RESPONSE_NAMES = listOf("campaignGaldaBexLists")
    override fun b(reader: f_2, customScalarAdapters: k_2): CampaignGaldaBexListQuery.Data {
        var campaignGaldaBexLists: List<Campaign>? = null
        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                // Only "campaignGaldaBexLists" is read here. Any other result ends the loop,
                // and the list stays null if it never arrived.
                0 -> campaignGaldaBexLists = d_2.a(d_2.d(CampaignAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The list is required, so a response without it throws NullPointerException. An empty
        // list passes through unchanged.
        return CampaignGaldaBexListQuery.Data(
            campaignGaldaBexLists = campaignGaldaBexLists!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: CampaignGaldaBexListQuery.Data) {
        writer.y1("campaignGaldaBexLists")
        d_2.a(d_2.d(CampaignAdapter, false, 1, null)).a(writer, customScalarAdapters, value.campaignGaldaBexLists)
    }
}
