/*
 * Reads and writes one trivia Question as its __typename plus a TriviaQuestionFragment drawn from
 * the same JSON object. TriviaDetailAdapter calls it through obj(true), which buffers the object
 * so the rewind below can read it a second time for the fragment.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.api2.TriviaInProgressQuery
import app.trivia.TriviaQuestionFragment
import app.trivia.TriviaQuestionFragmentAdapter

object QuestionFragmentAdapter : Adapter<TriviaInProgressQuery.Question> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriviaInProgressQuery.Question {
        var typename: String? = null
        var triviaQuestionFragment: TriviaQuestionFragment? = null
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
        // The second pass starts again from the object's first name, so the fragment adapter sees
        // __typename and every other field, not only those after it.
        triviaQuestionFragment = TriviaQuestionFragmentAdapter.fromJson(reader, customScalarAdapters)

        // Only __typename is required here; a missing one throws through !!.
        return TriviaInProgressQuery.Question(
            __typename = typename!!,
            triviaQuestionFragment = triviaQuestionFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TriviaInProgressQuery.Question) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TriviaQuestionFragmentAdapter.toJson(writer, customScalarAdapters, value.triviaQuestionFragment)
    }
}
