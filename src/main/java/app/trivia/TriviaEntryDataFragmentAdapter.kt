/*
 * Converts a one-field object between JSON and TriviaEntryDataFragment, reading and writing
 * gainedEntryActivityPoint as an Int through IntAdapter.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter

public object TriviaEntryDataFragmentAdapter : Adapter<TriviaEntryDataFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("gainedEntryActivityPoint")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TriviaEntryDataFragment {
    var gainedEntryActivityPoint: Int? = null

    // The loop ends on any selectName result but 0, and if the field repeats, the last value wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> gainedEntryActivityPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field never appeared, !! throws NullPointerException and no default of zero is used.
    // For example, {"gainedEntryActivityPoint": 30} yields TriviaEntryDataFragment(30).
    return TriviaEntryDataFragment(
      gainedEntryActivityPoint = gainedEntryActivityPoint!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      TriviaEntryDataFragment) {
    writer.name("gainedEntryActivityPoint")
    IntAdapter.toJson(writer,
        customScalarAdapters, value.gainedEntryActivityPoint)
  }
}
