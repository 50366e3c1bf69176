/*
 * Converts one TriviaContent: its __typename, a required question object, and a TriviaFragment
 * read from the same JSON object. fromJson first picks out __typename and question, then rewinds
 * and hands the whole object to TriviaFragmentAdapter. toJson writes the named fields, then lets
 * the fragment write its own fields into the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.api2.TriviaInProgressQuery.Question
import app.api2.TriviaInProgressQuery.TriviaContent
import app.trivia.TriviaFragment
import app.trivia.TriviaFragmentAdapter

object TriviaDetailAdapter : Adapter<TriviaContent> {
    private val RESPONSE_NAMES = listOf("__typename", "question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriviaContent {
        var typename: String? = null
        var question: Question? = null
        var triviaFragment: TriviaFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The question object is nested, so it gets its own buffered obj(true) wrapper,
                // which lets QuestionFragmentAdapter rewind inside it separately from this object.
                1 -> question = QuestionFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the fragment's fields from the same object
        reader.rewind()
        triviaFragment = TriviaFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename and question must both have appeared; triviaFragment takes whatever the
        // fragment adapter returned, unchecked.
        return TriviaContent(
            __typename = typename!!,
            question = question!!,
            triviaFragment = triviaFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TriviaContent) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("question")
        QuestionFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.question)
        TriviaFragmentAdapter.toJson(writer, customScalarAdapters, value.triviaFragment)
    }
}
