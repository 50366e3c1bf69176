/*
 * Parses one action-reward content entry: a required completed flag plus optional start and end
 * date-time strings. ActionRewardContentsAdapter passes each element of its array to this adapter
 * through obj(). toJson writes the three fields back in the order responseNames lists them.
 */
package app.graphql.adapter

import app.api2.EntertainmentInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object QuestCompletionAdapter : Adapter<EntertainmentInfoQuery.ActionRewardContent> {
    private val responseNames = listOf(
        "completed",
        "startDateTime",
        "endDateTime"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntertainmentInfoQuery.ActionRewardContent {
        // Only completed is guaranteed non-null in the result. The two date strings stay null when
        // their field is absent or JSON null.
        var completed: Boolean? = null
        var startDateTime: String? = null
        var endDateTime: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The date-times are kept as raw strings, and nothing here parses or checks their
                // content.
                1 -> startDateTime = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> endDateTime = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the completed field is missing, its null value reaches !! and the parse throws.
        return EntertainmentInfoQuery.ActionRewardContent(
            completed = completed!!,
            startDateTime = startDateTime,
            endDateTime = endDateTime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntertainmentInfoQuery.ActionRewardContent) {
        writer.name("completed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
        writer.name("startDateTime")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startDateTime)
        writer.name("endDateTime")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endDateTime)
    }
}
