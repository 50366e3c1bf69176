/*
 * Converts the root Data of the collaboration info query, whose only field triviaQuizCollaboration
 * may be null. The object itself is read and written by TypenameWithFragmentAdapter inside a
 * nullable, buffered obj(true) wrapper.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.api2.TriviaQuizCollaborationInfoQuery.TriviaQuizCollaboration
import app.api2.TriviaQuizCollaborationInfoQuery.Data

object TriviaQuizCollaborationAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("triviaQuizCollaboration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var triviaQuizCollaboration: TriviaQuizCollaboration? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> triviaQuizCollaboration = (TypenameWithFragmentAdapter.obj(true)).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no !!, both a JSON null and a missing triviaQuizCollaboration give Data with a null
        // field.
        return Data(
            triviaQuizCollaboration = triviaQuizCollaboration
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // The name is written unconditionally, so a null value comes out as
        // triviaQuizCollaboration: null rather than as an absent field.
        writer.name("triviaQuizCollaboration")
        (TypenameWithFragmentAdapter.obj(true)).nullable().toJson(writer, customScalarAdapters, value.triviaQuizCollaboration)
    }
}
