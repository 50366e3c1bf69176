/*
 * Converts the root Data of the past trivia query, whose single required field pastTriviaContents
 * is handed to ConnectionAdapter inside an unbuffered obj() wrapper.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api2.PastTriviaContentsQuery.Data
import app.api2.PastTriviaContentsQuery.PastTriviaContents

object PastTriviaContentsAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("pastTriviaContents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var pastTriviaContents: PastTriviaContents? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Plain obj() opens and closes the object around ConnectionAdapter without
                // buffering it first, unlike the obj(true) used elsewhere in these adapters.
                0 -> pastTriviaContents = ConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws via !! when pastTriviaContents never appeared.
        return Data(
            pastTriviaContents = pastTriviaContents!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("pastTriviaContents")
        ConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.pastTriviaContents)
    }
}
