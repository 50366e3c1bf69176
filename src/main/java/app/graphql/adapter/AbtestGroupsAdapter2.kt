package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.CouponBadgeAbTestGroupQuery.CouponBadgeAbTestGroupData
import app.graphql.type.AbtestGroup
import app.graphql.type.AbtestGroupAdapter

object AbtestGroupsAdapter2 : b_2<CouponBadgeAbTestGroupData> {
    private val RESPONSE_NAMES = listOf("abtestGroups")

    override fun b(reader: f_2, customScalarAdapters: k_2): CouponBadgeAbTestGroupData {
        var abtestGroups: List<AbtestGroup>? = null
        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> abtestGroups = d_2.b(d_2.a(AbtestGroupAdapter)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! on abtestGroups. A response without the field yields
        // CouponBadgeAbTestGroupData with null groups, not an exception.
        return CouponBadgeAbTestGroupData(
            abtestGroups = abtestGroups
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: k_2,
        value: CouponBadgeAbTestGroupData
    ) {
        writer.y1("abtestGroups")
        // The field name is written even when value.abtestGroups is null.
        d_2.b(d_2.a(AbtestGroupAdapter)).a(writer, customScalarAdapters, value.abtestGroups)
    }
}
