/*
 * Writes the trivia-in-progress query's one variable, id, as a string through StringAdapter into
 * an object the caller has opened.
 */
package app.graphql.adapter

import app.api2.TriviaInProgressQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object TriviaInProgressVariablesAdapter {
  fun serialize(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriviaInProgressQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
