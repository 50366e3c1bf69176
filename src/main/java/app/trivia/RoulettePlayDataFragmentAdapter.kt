/*
 * Reads and writes the single gainedPlayActivityPoint integer. PlayDataAdapter2 calls it after
 * rewinding, on the same object that also holds __typename, so it picks out its own field by name
 * and stops when selectName returns no listed index.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter

object RoulettePlayDataFragmentAdapter :
  Adapter<RoulettePlayDataFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("gainedPlayActivityPoint")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RoulettePlayDataFragment {
    var gainedPlayActivityPoint: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> gainedPlayActivityPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing gainedPlayActivityPoint makes the !! throw rather than defaulting to zero.
    return RoulettePlayDataFragment(
      gainedPlayActivityPoint = gainedPlayActivityPoint!!
    
    )
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: RoulettePlayDataFragment
  ) {
    writer.name("gainedPlayActivityPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.gainedPlayActivityPoint)
  }
}
