package app.trivia

import app.trivia.TriviaFragment.EntryData
import app.trivia.TriviaFragment.PlayData
import app.trivia.TriviaFragment.UserData

object UserDataAdapter2 : U2.b_2<UserData> {
  private val RESPONSE_NAMES = listOf("entryData", "playData")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2): UserData
      {
    var entryData: EntryData? = null
    var playData: PlayData? = null

    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // Entry and play data are both required: if either is missing, !! below throws, even
        // though UserData itself may be null in TriviaFragment.
        0 -> entryData = U2.d_2.c(EntryDataAdapter, true).b(reader,
            customScalarAdapters)
        1 -> playData = U2.d_2.c(PlayDataAdapter, true).b(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return UserData(
      entryData!!,
      playData!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: UserData,
  ) {
    // Written in RESPONSE_NAMES order, entry data before play data.
    writer.y1("entryData")
    U2.d_2.c(EntryDataAdapter, true).a(writer, customScalarAdapters, value.entryData)
    writer.y1("playData")
    U2.d_2.c(PlayDataAdapter, true).a(writer, customScalarAdapters, value.playData)
  }
}
