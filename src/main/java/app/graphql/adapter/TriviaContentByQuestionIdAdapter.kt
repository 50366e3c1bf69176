/*
 * Reads and writes the data object of TriviaContentByQuestionIdQuery, whose only field may be
 * null. A non-null value is passed to TriviaContentEntryAdapter through obj(true). obj(true)
 * buffers the whole object so that the entry adapter can rewind and read it a second time for its
 * fragment.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.api2.TriviaContentByQuestionIdQuery

public object TriviaContentByQuestionIdAdapter : Adapter<TriviaContentByQuestionIdQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("triviaContentByQuestionId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TriviaContentByQuestionIdQuery.Data {
    var triviaContentByQuestionId: TriviaContentByQuestionIdQuery.TriviaContentByQuestionId? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // When the server sends JSON null, nullable() returns null without calling the entry
        // adapter. A missing key also leaves the field null.
        0 -> triviaContentByQuestionId =
          (TriviaContentEntryAdapter.obj(true)).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TriviaContentByQuestionIdQuery.Data(
        triviaContentByQuestionId = triviaContentByQuestionId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriviaContentByQuestionIdQuery.Data
  ) {
    writer.name("triviaContentByQuestionId")
    (TriviaContentEntryAdapter.obj(true)).nullable().toJson(writer, customScalarAdapters,
        value.triviaContentByQuestionId)
  }
}
