/*
 * Converts the correctChoice object of a trivia answer between JSON and CorrectChoice, reading and
 * writing only its id and text fields; fromJson and toJson work inside an object that is already
 * open, and TriviaAnswerFragmentAdapter supplies the braces through obj().
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.trivia.TriviaAnswerFragment.CorrectChoice

public object CorrectChoiceAdapter : Adapter<CorrectChoice> {
  /**
   * Position matters: fromJson maps index 0 to id and index 1 to text.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CorrectChoice {
    var id: String? = null
    var text: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id or text leaves its variable null, so !! throws NullPointerException here.
    return CorrectChoice(
      id = id!!,
      text = text!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CorrectChoice) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.id)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.text)
  }
}
