/*
 * Writes the campaign list query's one variable, displaySite, as a name and a string value through
 * StringAdapter; write opens no object, so the caller must wrap it.
 */
package app.graphql.adapter

import app.api2.CampaignGaldaBexListQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object CampaignGaldaBexListQueryAdapter {
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CampaignGaldaBexListQuery,
  ) {
    writer.name("displaySite")
    StringAdapter.toJson(writer, customScalarAdapters, value.displaySite)
  }
}
