/*
 * Top-level Data adapter for the start quest mutation. It reads the optional startQuest object
 * through ClientMutationIdAdapter2 and writes it back the same way. Nothing is required, so an
 * empty response object still yields a Data with a null startQuest.
 */
package app.graphql.adapter

import app.api2.StartQuestMutation.Data
import app.api2.StartQuestMutation.StartQuest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StartQuestAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("startQuest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var startQuest: StartQuest? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null stand in for the whole object, and obj() opens and
                // closes the object around ClientMutationIdAdapter2's single field.
                0 -> startQuest = ClientMutationIdAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(
            startQuest = startQuest
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("startQuest")
        // A null startQuest is written as JSON null under its name rather than omitted.
        ClientMutationIdAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.startQuest)
    }
}
