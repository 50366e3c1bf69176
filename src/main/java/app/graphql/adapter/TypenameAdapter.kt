/*
 * Reads a campaign reward content element whose fields come from two places: this adapter reads
 * __typename, and CouponContentSummaryAdapter reads the rest from the same object. The second read
 * starts by rewinding the reader, which needs the buffered reader that ResponseDataAdapter
 * provides through obj(true). toJson writes both parts into one object.
 */
package app.graphql.adapter

import app.api2.HomeInfoQuery.CampaignRewardContent
import app.trivia.CouponContentSummaryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<CampaignRewardContent> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignRewardContent {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // After the rewind, the fragment adapter reads the same fields from the start, and its
        // result fills campaignRewardContentFragment.
        val fragment = CouponContentSummaryAdapter.fromJson(reader, customScalarAdapters)

        // __typename!! throws when the object had no __typename, even if the fragment read
        // succeeded.
        return CampaignRewardContent(
            __typename = __typename!!,
            campaignRewardContentFragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignRewardContent) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call: the fragment adapter adds its fields to the same
        // object right after __typename.
        CouponContentSummaryAdapter.toJson(writer, customScalarAdapters, value.campaignRewardContentFragment)
    }
}
