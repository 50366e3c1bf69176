/*
 * Parses the answer object of the trivia query in two passes over the same JSON object. The first
 * pass reads only __typename and skips every other key. After the rewind,
 * TriviaAnswerFragmentAdapter reads the fragment fields from the start of the object. On write,
 * both halves go into one object, with __typename first.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.TriviaContentByQuestionIdQuery
import app.trivia.TriviaAnswerFragmentAdapter

public object TriviaAnswerAdapter : Adapter<TriviaContentByQuestionIdQuery.Answer> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TriviaContentByQuestionIdQuery.Answer {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    // The rewind needs a buffered reader. TriviaContentEntryAdapter provides one by calling this
    // adapter through obj(true).
    val triviaAnswerFragment = TriviaAnswerFragmentAdapter.fromJson(reader, customScalarAdapters)

    return TriviaContentByQuestionIdQuery.Answer(
        __typename = __typename!!,
        triviaAnswerFragment = triviaAnswerFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriviaContentByQuestionIdQuery.Answer
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so the fragment's fields go straight into the current
    // object after __typename.
    TriviaAnswerFragmentAdapter.toJson(writer, customScalarAdapters, value.triviaAnswerFragment)
  }
}
