/*
 * Reads and writes the campaignGaldaBexLists result, a list in which each element is an object
 * handled by CampaignAdapter inside an obj() wrapper that opens and closes that element's JSON
 * object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.api2.CampaignGaldaBexListQuery
import app.api2.CampaignGaldaBexListQuery.CampaignGaldaBexList

object CampaignCustomizeAdapter: Adapter<CampaignGaldaBexListQuery.Data> {
    private val RESPONSE_NAMES = listOf("campaignGaldaBexLists")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignGaldaBexListQuery.Data {
        var campaignGaldaBexLists: List<CampaignGaldaBexList>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only "campaignGaldaBexLists" is read here. Any other result ends the loop,
                // and the list stays null if it never arrived.
                0 -> campaignGaldaBexLists = (CampaignAdapter.obj()).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike a nullable field, the !! means a response that never supplies
        // campaignGaldaBexLists throws a NullPointerException here instead of building Data.
        return CampaignGaldaBexListQuery.Data(
            campaignGaldaBexLists = campaignGaldaBexLists!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignGaldaBexListQuery.Data) {
        // Writing uses the same obj().list() chain as reading, so the output can be read back by
        // fromJson.
        writer.name("campaignGaldaBexLists")
        (CampaignAdapter.obj()).list().toJson(writer, customScalarAdapters, value.campaignGaldaBexLists)
    }
}
