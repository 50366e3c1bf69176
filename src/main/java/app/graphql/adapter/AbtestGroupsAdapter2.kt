/*
 * Converts the abtestGroups query result between JSON and its Data object. fromJson walks the
 * object's names and hands the matching value to a nullable list of AbtestGroupAdapter items.
 * toJson writes the same field back through that same adapter chain, so both directions agree on
 * the shape.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.api2.CouponBadgeAbTestGroupQuery.Data
import app.model.ABTestGroup
import app.graphql.type.AbtestGroupAdapter

object AbtestGroupsAdapter2 : Adapter<Data> {
    /**
     * Position in this list is the index selectName returns, so index 0 must stay paired with the
     * abtestGroups branch below.
     */
    private val RESPONSE_NAMES = listOf("abtestGroups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var abtestGroups: List<ABTestGroup>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> abtestGroups = (AbtestGroupAdapter.list()).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! on abtestGroups. A response without the field yields
        // Data with null groups, not an exception.
        return Data(
            abtestGroups = abtestGroups
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("abtestGroups")
        (AbtestGroupAdapter.list()).nullable().toJson(writer, customScalarAdapters, value.abtestGroups)
    }
}
