/*
 * Converts the abtestGroups query result between JSON and QuestAbTestGroupQuery.Data. It reads the
 * single field into a nullable list and writes it back under the same name. AbtestGroupAdapter
 * parses each list element.
 */
package app.graphql.adapter

import app.api2.QuestAbTestGroupQuery
import app.graphql.type.AbtestGroupAdapter
import app.model.ABTestGroup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object AbtestGroupsAdapter : Adapter<QuestAbTestGroupQuery.Data> {
    /**
     * Position matters here, because index 0 is the branch that fromJson takes for this name.
     */
    private val responseNames = listOf(
        "abtestGroups",
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestAbTestGroupQuery.Data {
        var abtestGroups: List<ABTestGroup>? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // nullable() lets a JSON null give a null list. If the field never appears,
                // abtestGroups stays null and Data receives null as well.
                0 -> abtestGroups = AbtestGroupAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return QuestAbTestGroupQuery.Data(
            abtestGroups = abtestGroups
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestAbTestGroupQuery.Data) {
        writer.name("abtestGroups")
        AbtestGroupAdapter.list().nullable().toJson(writer, customScalarAdapters, value.abtestGroups)
    }
}
