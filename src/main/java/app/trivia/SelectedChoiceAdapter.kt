/*
 * Maps a selected-choice object with the string fields id and text to and from SelectedChoice.
 * Reading accepts the fields in any order. Writing emits only the two name/value pairs and leaves
 * opening and closing the object to the caller.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.trivia.TriviaPlayDataFragment.SelectedChoice

object SelectedChoiceAdapter : Adapter<SelectedChoice> {
  private val RESPONSE_NAMES = listOf("id", "text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectedChoice {
    var id: String? = null
    var text: String? = null

    // Each match stores its value, so a repeated key keeps the later value. The loop stops once
    // selectName reports that no listed name is left.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so a missing id or text throws through !!.
    return SelectedChoice(
      id!!,
      text!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectedChoice,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
