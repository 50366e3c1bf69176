/*
 * Maps the root data of the quest contents query, which is one nullable array.
 * TypedQuestContentAdapter reads and writes each element.
 */
package app.graphql.adapter

import app.api2.QuestContentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object QuestContentsAdapter : Adapter<QuestContentsQuery.Data> {
    private val responseNames = listOf(
        "questContents"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestContentsQuery.Data {
        var questContents: List<QuestContentsQuery.QuestContent>? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers each element so that TypedQuestContentAdapter can rewind and
                // read the same object for both __typename and the quest content fragment.
                0 -> questContents = TypedQuestContentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing field or a JSON null leaves questContents null, and Data accepts that.
        return QuestContentsQuery.Data(
            questContents = questContents
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestContentsQuery.Data) {
        writer.name("questContents")
        // toJson uses the same buffered adapter chain, so writing matches reading.
        TypedQuestContentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.questContents)
    }
}
