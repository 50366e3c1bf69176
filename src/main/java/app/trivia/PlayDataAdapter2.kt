package app.trivia

object PlayDataAdapter2 :
  U2.b_2<RouletteFragment.PlayData> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      RouletteFragment.PlayData {
    var typename: String? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> typename = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is matched here; the fragment's fields are then read from the same reader.
    reader.B()
    val roulettePlayDataFragment = RoulettePlayDataFragmentAdapter
      .b(reader, customScalarAdapters)
    return RouletteFragment.PlayData(
      __typename = typename!!,
      roulettePlayDataFragment = roulettePlayDataFragment
    
    )
  }

  override fun a(
    writer: Y2.g_2, 
    customScalarAdapters: U2.k_2, 
    value: RouletteFragment.PlayData
  ) {
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written into this object with no key of their own.
    RoulettePlayDataFragmentAdapter.a(
      writer, customScalarAdapters, 
      value.roulettePlayDataFragment
    )
  }
}
