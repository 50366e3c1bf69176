/*
 * Builds PlayTriviaMutation.TriviaAnswer by reading the same JSON object twice: first for
 * __typename, then, after a rewind, through TriviaAnswerFragmentAdapter for the fragment's fields.
 * Writing mirrors this, putting __typename first and then letting the fragment adapter append its
 * fields to the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.api2.PlayTriviaMutation
import app.trivia.TriviaAnswerFragmentAdapter

object TriviaAnswerAdapter2 : Adapter<PlayTriviaMutation.TriviaAnswer> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayTriviaMutation.TriviaAnswer {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // The rewind depends on the buffered reader that obj(true) in TriviaPlayPayloadAdapter
        // supplies for this object.
        val triviaAnswerFragment = TriviaAnswerFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required; the fragment value is passed on as read, with no null check
        // here.
        return PlayTriviaMutation.TriviaAnswer(
            __typename = __typename!!,
            triviaAnswerFragment = triviaAnswerFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayTriviaMutation.TriviaAnswer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TriviaAnswerFragmentAdapter.toJson(writer, customScalarAdapters, value.triviaAnswerFragment)
    }

}
