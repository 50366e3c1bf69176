/*
 * Reads a polymorphic PlayData object in two passes: it first picks out __typename, then rewinds
 * to the start of the same object and hands it to RoulettePlayDataFragmentAdapter, which reads the
 * fragment's fields from it. Writing emits both into one flat object.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object PlayDataAdapter2 :
  Adapter<RouletteFragment.PlayData> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RouletteFragment.PlayData {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding needs the buffered reader that obj(true) in UserDataAdapter3 supplies.
    reader.rewind()
    val roulettePlayDataFragment = RoulettePlayDataFragmentAdapter
      .fromJson(reader, customScalarAdapters)
    return RouletteFragment.PlayData(
      __typename = typename!!,
      roulettePlayDataFragment = roulettePlayDataFragment
    
    )
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: RouletteFragment.PlayData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first, so the fragment's fields land in the same object as __typename.
    RoulettePlayDataFragmentAdapter.toJson(
      writer, customScalarAdapters, 
      value.roulettePlayDataFragment
    )
  }
}
