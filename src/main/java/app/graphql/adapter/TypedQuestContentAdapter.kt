/*
 * Reads one quest content item by passing over its JSON object twice. The first pass collects
 * __typename; after rewind, QuestContentFragmentAdapter reads its fields, and the two parts are
 * joined into a QuestContent. toJson writes __typename and lets the fragment adapter add its
 * fields to the same object.
 */
package app.graphql.adapter

import app.api2.QuestContentsQuery
import app.trivia.QuestContentFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedQuestContentAdapter : Adapter<QuestContentsQuery.QuestContent> {
    private val responseNames = listOf(
        "__typename"
    )

    /**
     * QuestContentsAdapter wraps this adapter with obj(true), which gives a buffered reader that
     * rewind can reset to the start of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestContentsQuery.QuestContent {
        @Suppress("NAME_SHADOWING")
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // If __typename was never seen, typename!! throws once the fragment has been built.
        return QuestContentFragmentAdapter.fromJson(reader, customScalarAdapters).let { questContentFragment -> QuestContentsQuery.QuestContent(
            __typename = typename!!,
            questContentFragment = questContentFragment
        )
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestContentsQuery.QuestContent) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        QuestContentFragmentAdapter.toJson(writer, customScalarAdapters, value.questContentFragment)
    }
}
