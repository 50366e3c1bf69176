/*
 * Reads and writes the userData object, whose only field is the optional playData.
 * PlayDataAdapter2 is wrapped with obj(true), which buffers the nested object so that adapter can
 * rewind and reread it, and with nullable() so a JSON null gives null.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserDataAdapter3 :
  Adapter<RouletteFragment.UserData> {
  private val RESPONSE_NAMES: List<String> = listOf("playData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RouletteFragment.UserData {
    var playData: RouletteFragment.PlayData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> playData = (PlayDataAdapter2.obj(true)).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If playData never appears, it stays null and no error is raised.
    return RouletteFragment.UserData(
      playData = playData
    
    )
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: RouletteFragment.UserData
  ) {
    writer.name("playData")
    (PlayDataAdapter2.obj(true)).nullable().toJson(writer, 
        customScalarAdapters, value.playData)
  }
}
