/*
 * Maps the triviaContentByQuestionId object, which combines explicit fields with a fragment read
 * from the same JSON. fromJson first collects __typename, answer and question. It then rewinds and
 * lets TriviaFragmentAdapter read the object again from the start. toJson writes the explicit
 * fields and then the fragment's own fields into one object. answer and question are each read
 * through obj(true), which buffers them for the same read-rewind-read pattern inside
 * TriviaAnswerAdapter and TriviaQuestionAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

import app.api2.TriviaContentByQuestionIdQuery
import app.trivia.TriviaFragmentAdapter

public object TriviaContentEntryAdapter : Adapter<TriviaContentByQuestionIdQuery.TriviaContentByQuestionId> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "answer", "question")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TriviaContentByQuestionIdQuery.TriviaContentByQuestionId {
    var __typename: String? = null
    var answer: TriviaContentByQuestionIdQuery.Answer? = null
    var question: TriviaContentByQuestionIdQuery.Question? = null
    while (true) {
      // During this first pass, keys that belong only to the fragment are skipped; they are read
      // after the rewind.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> answer =
          TriviaAnswerAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> question =
          TriviaQuestionAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    // The rewind works because TriviaContentByQuestionIdAdapter hands this adapter a buffered
    // object through obj(true).
    val triviaFragment = TriviaFragmentAdapter.fromJson(reader, customScalarAdapters)

    // __typename, answer and question are all required. !! throws NullPointerException for any
    // that were absent, but only after the fragment has been parsed.
    return TriviaContentByQuestionIdQuery.TriviaContentByQuestionId(
        __typename = __typename!!,
        answer = answer!!,
        question = question!!,
        triviaFragment = triviaFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriviaContentByQuestionIdQuery.TriviaContentByQuestionId
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("answer")
    TriviaAnswerAdapter.obj(true).toJson(writer, customScalarAdapters, value.answer)
    writer.name("question")
    TriviaQuestionAdapter.obj(true).toJson(writer, customScalarAdapters, value.question)
    TriviaFragmentAdapter.toJson(writer, customScalarAdapters, value.triviaFragment)
  }
}
