/*
 * Reads and writes the per-user userData object, which holds entryData and playData. Each child
 * goes through obj(true), which buffers the child object. That lets EntryDataAdapter and
 * PlayDataAdapter rewind and read the object a second time.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.trivia.TriviaFragment.EntryData
import app.trivia.TriviaFragment.PlayData
import app.trivia.TriviaFragment.UserData

object UserDataAdapter2 : Adapter<UserData> {
  private val RESPONSE_NAMES = listOf("entryData", "playData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData
      {
    var entryData: EntryData? = null
    var playData: PlayData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Without this buffering, the rewind inside EntryDataAdapter would have no stored object
        // to return to.
        0 -> entryData = EntryDataAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        1 -> playData = PlayDataAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Once userData exists, both children are required, and a missing one throws through !!.
    return UserData(
      entryData!!,
      playData!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserData,
  ) {
    writer.name("entryData")
    EntryDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.entryData)
    writer.name("playData")
    PlayDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.playData)
  }
}
