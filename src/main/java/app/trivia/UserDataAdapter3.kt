package app.trivia

object UserDataAdapter3 :
  U2.b_2<RouletteFragment.UserData> {
  private val RESPONSE_NAMES: List<String> = listOf("playData")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      RouletteFragment.UserData {
    // Stays null when playData is absent; UserData is still returned.
    var playData: RouletteFragment.PlayData? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // The flag here is true, unlike the false passed for userData.
        0 -> playData = U2.d_2.b(U2.d_2.c(PlayDataAdapter2, true)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return RouletteFragment.UserData(
      playData = playData
    
    )
  }

  override fun a(
    writer: Y2.g_2, 
    customScalarAdapters: U2.k_2, 
    value: RouletteFragment.UserData
  ) {
    writer.y1("playData")
    U2.d_2.b(U2.d_2.c(PlayDataAdapter2, true)).a(writer, 
        customScalarAdapters, value.playData)
  }
}
