package app.trivia

object RoulettePlayDataFragmentAdapter :
  U2.b_2<RoulettePlayDataFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("gainedPlayActivityPoint")

  /**
   * Matches no __typename; PlayDataAdapter2 calls this after reading that key.
   */
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      RoulettePlayDataFragment {
    var gainedPlayActivityPoint: Int? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> gainedPlayActivityPoint = U2.d_2.b.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if gainedPlayActivityPoint never arrived.
    return RoulettePlayDataFragment(
      gainedPlayActivityPoint = gainedPlayActivityPoint!!
    
    )
  }

  override fun a(
    writer: Y2.g_2, 
    customScalarAdapters: U2.k_2, 
    value: RoulettePlayDataFragment
  ) {
    // No enclosing key is written; this field sits in the caller's object.
    writer.y1("gainedPlayActivityPoint")
    U2.d_2.b.a(writer, customScalarAdapters, value.gainedPlayActivityPoint)
  }
}
