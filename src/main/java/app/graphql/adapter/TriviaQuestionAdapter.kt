/*
 * Parses the question object of the trivia query in the same way TriviaAnswerAdapter parses
 * answers. It reads __typename, rewinds, and passes the same object to
 * TriviaQuestionFragmentAdapter for the fragment fields. On write, __typename is emitted first and
 * the fragment's fields follow in the object the caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.TriviaContentByQuestionIdQuery
import app.trivia.TriviaQuestionFragmentAdapter

public object TriviaQuestionAdapter : Adapter<TriviaContentByQuestionIdQuery.Question> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TriviaContentByQuestionIdQuery.Question {
    var __typename: String? = null
    // Keys other than __typename are skipped in this pass. The fragment adapter reads them after
    // the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    val triviaQuestionFragment = TriviaQuestionFragmentAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes !! throw NullPointerException, but only after the fragment has
    // already been parsed.
    return TriviaContentByQuestionIdQuery.Question(
        __typename = __typename!!,
        triviaQuestionFragment = triviaQuestionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriviaContentByQuestionIdQuery.Question
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TriviaQuestionFragmentAdapter.toJson(writer, customScalarAdapters, value.triviaQuestionFragment)
  }
}
