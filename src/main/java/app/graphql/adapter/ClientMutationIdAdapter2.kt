/*
 * Reads and writes the startQuest mutation payload, whose only field is clientMutationId.
 * StartQuestAdapter uses it through obj().nullable(), which supplies the surrounding braces.
 */
package app.graphql.adapter

import app.api2.StartQuestMutation.StartQuest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClientMutationIdAdapter2 : Adapter<StartQuest> {
    private val RESPONSE_NAMES = listOf("clientMutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartQuest {
        var clientMutationId: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts JSON null, so a missing id and a null id both give
                // a StartQuest with a null clientMutationId. If the key repeats, the last value
                // wins.
                0 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return StartQuest(
            clientMutationId = clientMutationId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartQuest) {
        writer.name("clientMutationId")
        // The name is always written, and a null id is emitted as JSON null rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
    }
}
