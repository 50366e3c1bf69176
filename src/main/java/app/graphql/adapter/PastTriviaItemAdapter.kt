/*
 * Reads and writes one Answer, made of its __typename and a TriviaAnswerFragment taken from the
 * same JSON object. fromJson makes two passes: first it picks out __typename, then it rewinds the
 * reader and lets the fragment adapter read the object again from the start.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.api2.PastTriviaContentsQuery.Answer
import app.trivia.TriviaAnswerFragment
import app.trivia.TriviaAnswerFragmentAdapter

object PastTriviaItemAdapter : Adapter<Answer> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Answer {
        var typename: String? = null
        var triviaAnswerFragment: TriviaAnswerFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // Read the fragment's fields from the same object
        reader.rewind()
        // Assigned straight from the adapter with no !!, unlike typename.
        triviaAnswerFragment = TriviaAnswerFragmentAdapter.fromJson(reader, customScalarAdapters)

        return Answer(
            __typename = typename!!,
            triviaAnswerFragment = triviaAnswerFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Answer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields get no name of their own, so they land beside __typename in one
        // JSON object, the same shape fromJson reads.
        TriviaAnswerFragmentAdapter.toJson(writer, customScalarAdapters, value.triviaAnswerFragment)
    }
}
