/*
 * Writes the single questionId variable of the trivia-by-question query as a string through
 * StringAdapter, into a JSON object that the caller opens and closes.
 */
package app.graphql.adapter

import app.api2.TriviaContentByQuestionIdQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object TriviaContentByQuestionIdVariablesAdapter {
  fun serialize(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriviaContentByQuestionIdQuery,
  ) {
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
  }
}
