package app.trivia

object RouletteFragmentAdapter: U2.b_2<RouletteFragment> {
  /**
   * Each name's index in this list is the case number matched in the reading loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id", "startDateTime", "endDateTime", "multiple", 
    "multipleLandingPageLink", "userData",
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      RouletteFragment {
    var id: String? = null
    var startDateTime: String? = null
    var endDateTime: String? = null
    var multiple: Int? = null
    var multipleLandingPageLink: String? = null
    var userData: RouletteFragment.UserData? = null
    // Fields may arrive in any order; the loop ends at the first index not listed.
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> id = U2.d_2.a.b(reader, customScalarAdapters)
        1 -> startDateTime = U2.d_2.a.b(reader, customScalarAdapters)
        2 -> endDateTime = U2.d_2.a.b(reader, customScalarAdapters)
        3 -> multiple = U2.d_2.b.b(reader, customScalarAdapters)
        4 -> multipleLandingPageLink = U2.d_2.a
          .b(reader, customScalarAdapters)
        5 -> userData = U2.d_2.b(U2.d_2.c(UserDataAdapter3, false))
          .b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any required field that never arrived throws NullPointerException here; only userData may
    // stay null.
    return RouletteFragment(
      id = id!!,
      startDateTime = startDateTime!!,
      endDateTime = endDateTime!!,
      multiple = multiple!!,
      multipleLandingPageLink = multipleLandingPageLink!!,
      userData = userData
    
    )
  }

  /**
   * Writes keys in the same order as RESPONSE_NAMES, each name just before its value.
   */
  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: RouletteFragment) {
    writer.y1("id")
    U2.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y1("startDateTime")
    U2.d_2.a.a(writer, customScalarAdapters, value.startDateTime)
    writer.y1("endDateTime")
    U2.d_2.a.a(writer, customScalarAdapters, value.endDateTime)
    writer.y1("multiple")
    U2.d_2.b.a(writer, customScalarAdapters, value.multiple)
    writer.y1("multipleLandingPageLink")
    U2.d_2.a.a(writer, customScalarAdapters, value.multipleLandingPageLink)
    writer.y1("userData")
    U2.d_2.b(U2.d_2.c(UserDataAdapter3, false)).a(writer, customScalarAdapters, 
        value.userData)
  }
}
