/*
 * Converts the playData object between JSON and PlayData in the same way as the entry-data
 * adapter. A first pass picks out __typename, the reader then rewinds to the start of the object,
 * and TriviaAnswerAdapter reads that object again for the fragment value. The rewind needs a
 * buffered reader, which UserDataAdapter2 provides through obj(true).
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.trivia.TriviaFragment.PlayData

object PlayDataAdapter : Adapter<PlayData> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayData {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // the fragment fields are read from the same object again
    reader.rewind()
    val triviaPlayDataFragment = TriviaAnswerAdapter.fromJson(reader,
        customScalarAdapters)

    // If the JSON had no __typename, this throws a NullPointerException.
    return PlayData(
      typename!!,
      triviaPlayDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayData,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fields TriviaAnswerAdapter writes sit flat in the object that already holds __typename.
    TriviaAnswerAdapter.toJson(writer, customScalarAdapters, value.triviaPlayDataFragment)
  }
}
