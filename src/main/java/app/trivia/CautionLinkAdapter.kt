/*
 * Converts a CautionLink between a JSON object and the data class, reading its two string fields
 * in whatever order they arrive and writing them as text then url.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object CautionLinkAdapter : Adapter<ToDoContentFramgent.CautionLink> {
  /**
   * The position of each name here is the index selectName returns, so reordering this list means
   * renumbering the branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("text", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToDoContentFramgent.CautionLink {
    var text: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a missing one leaves its variable null and the !! throws.
    return ToDoContentFramgent.CautionLink(
      text = text!!,
      url = url!!
    
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToDoContentFramgent.CautionLink) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
