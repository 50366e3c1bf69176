/*
 * Reads and writes one ActionRewardContentList object, whose only field, actionRewardContents, is
 * a nullable array of objects that QuestCompletionAdapter parses. ContentListsAdapter reaches this
 * adapter through obj(), which handles the object braces, so fromJson and toJson deal only with
 * the field inside.
 */
package app.graphql.adapter

import app.api2.EntertainmentInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ActionRewardContentsAdapter : Adapter<EntertainmentInfoQuery.ActionRewardContentList> {
    private val responseNames = listOf(
        "actionRewardContents"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntertainmentInfoQuery.ActionRewardContentList {
        var actionRewardContents: List<EntertainmentInfoQuery.ActionRewardContent>? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // Each array element is wrapped by obj(), so QuestCompletionAdapter sees one
                // object at a time. A JSON null or a missing field leaves the list null.
                0 -> actionRewardContents = QuestCompletionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return EntertainmentInfoQuery.ActionRewardContentList(
            actionRewardContents = actionRewardContents
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntertainmentInfoQuery.ActionRewardContentList) {
        writer.name("actionRewardContents")
        // The field name is written even when the list is null, so the output always carries the
        // key.
        QuestCompletionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.actionRewardContents)
    }
}
