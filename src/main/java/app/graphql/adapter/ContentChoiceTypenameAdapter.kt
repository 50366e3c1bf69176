/*
 * Converts PlayTriviaMutation.TriviaPlayData to and from JSON by pairing its __typename with a
 * fragment that TriviaAnswerAdapter parses. Reading makes two passes over one object: the loop
 * pulls out __typename, then rewind returns to the object's start so the fragment adapter sees
 * every field. The reader passed in must therefore allow rewinding, as a buffered object reader
 * does. Writing emits __typename first and then the fragment's fields in the same object.
 */
package app.graphql.adapter

import app.api2.PlayTriviaMutation
import app.trivia.TriviaAnswerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentChoiceTypenameAdapter: Adapter<PlayTriviaMutation.TriviaPlayData> {
    private val responseNames: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.run {
        var __typename: String? = null
        while (true) {
            when (selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(
                    reader = this,
                    customScalarAdapters = customScalarAdapters,
                )
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start
        rewind()
        val triviaPlayDataFragment = TriviaAnswerAdapter.fromJson(reader,
            customScalarAdapters)
        // __typename!! throws if the first pass found no __typename field.
        PlayTriviaMutation.TriviaPlayData(
            __typename = __typename!!,
            triviaPlayDataFragment = triviaPlayDataFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayTriviaMutation.TriviaPlayData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.__typename,
        )
        TriviaAnswerAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.triviaPlayDataFragment
        )
    }
}
