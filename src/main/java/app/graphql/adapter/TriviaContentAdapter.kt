/*
 * Converts the root Data of the in-progress trivia query, where triviaContent may be absent or
 * null. Its object goes through TriviaDetailAdapter inside a buffered obj(true) wrapper made
 * nullable.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.api2.TriviaInProgressQuery
import app.api2.TriviaInProgressQuery.TriviaContent

object TriviaContentAdapter : Adapter<TriviaInProgressQuery.Data> {
    private val RESPONSE_NAMES = listOf("triviaContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriviaInProgressQuery.Data {
        var triviaContent: TriviaContent? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null without calling the inner adapter.
                // obj(true) buffers a present object so TriviaDetailAdapter can rewind over it.
                0 -> triviaContent = (TriviaDetailAdapter.obj(true)).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so a missing triviaContent also yields Data with null.
        return TriviaInProgressQuery.Data(
            triviaContent = triviaContent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TriviaInProgressQuery.Data) {
        writer.name("triviaContent")
        (TriviaDetailAdapter.obj(true)).nullable().toJson(writer, customScalarAdapters, value.triviaContent)
    }
}
