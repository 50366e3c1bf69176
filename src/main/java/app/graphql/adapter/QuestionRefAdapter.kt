/*
 * Decodes the question object of a past-trivia node: it reads only __typename, rewinds, and passes
 * the full object to TriviaQuestionFragmentAdapter. Encoding writes __typename and then the
 * fragment's fields into the same object. QuestionNodeAdapter calls it through obj(true), whose
 * buffering is what lets the rewind work.
 */
package app.graphql.adapter

import app.api2.PastTriviaContentsQuery.Question
import app.trivia.TriviaQuestionFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object QuestionRefAdapter : Adapter<Question> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Question {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else ->  {
          // Read the object again for the fragment's fields
          reader.rewind()
          val triviaQuestionFragment =
              TriviaQuestionFragmentAdapter.fromJson(reader, customScalarAdapters)
          // __typename is required. If the object lacked it, the !! throws NullPointerException
          // even though the fragment has already been decoded.
          return Question(
            __typename = __typename!!,
            triviaQuestionFragment = triviaQuestionFragment
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Question
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TriviaQuestionFragmentAdapter.toJson(writer, customScalarAdapters,
        value.triviaQuestionFragment)
  }
}
