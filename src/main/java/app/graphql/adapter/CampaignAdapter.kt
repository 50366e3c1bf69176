/*
 * Converts one campaign entry between its JSON response object and
 * CampaignGaldaBexListQuery.CampaignGaldaBexList. fromJson reads the three keys in whatever order
 * they arrive and collects them in local variables. Each element of the customizeAreas array is
 * handed to GaldaBexAdapter, and then the value is built. toJson writes the same keys back in a
 * fixed order. Neither method opens or closes the surrounding JSON object, so callers wrap this
 * adapter with obj().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import app.api2.CampaignGaldaBexListQuery

public object CampaignAdapter :
    Adapter<CampaignGaldaBexListQuery.CampaignGaldaBexList> {
  /**
   * The position of each name is the branch number fromJson matches on, so reordering this list
   * means renumbering the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("campaignType", "heading", "customizeAreas")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignGaldaBexListQuery.CampaignGaldaBexList {
    var campaignType: String? = null
    var heading: String? = null
    var customizeAreas: List<CampaignGaldaBexListQuery.GaldaBex>? = null
    // selectName returns the position of the next known key in RESPONSE_NAMES and skips any other
    // key; any result outside 0 to 2 means the object has no more known keys, which ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> campaignType = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> customizeAreas =
          (GaldaBexAdapter.obj()).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A key that never appeared leaves its variable null, so the !! throws NullPointerException
    // for any missing field and no partial object is returned.
    return CampaignGaldaBexListQuery.CampaignGaldaBexList(
        campaignType = campaignType!!,
        heading = heading!!,
        customizeAreas = customizeAreas!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CampaignGaldaBexListQuery.CampaignGaldaBexList
  ) {
    writer.name("campaignType")
    StringAdapter.toJson(writer, customScalarAdapters, value.campaignType)
    writer.name("heading")
    StringAdapter.toJson(writer, customScalarAdapters, value.heading)
    writer.name("customizeAreas")
    (GaldaBexAdapter.obj()).list().toJson(writer, customScalarAdapters, value.customizeAreas)
  }
}
