package app.trivia

object CautionLinkAdapter : U2.b_2<ToDoContentFramgent.CautionLink> {
  private val RESPONSE_NAMES: List<String> = listOf("text", "url")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      ToDoContentFramgent.CautionLink {
    var text: String? = null
    var url: String? = null
    // Keys may come in either order; any other index ends the loop.
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> text = U2.d_2.a.b(reader, customScalarAdapters)
        1 -> url = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing text or url throws NullPointerException rather than yielding a partial link.
    return ToDoContentFramgent.CautionLink(
      text = text!!,
      url = url!!
    
    )
  }

  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: ToDoContentFramgent.CautionLink) {
    writer.y1("text")
    U2.d_2.a.a(writer, customScalarAdapters, value.text)
    writer.y1("url")
    U2.d_2.a.a(writer, customScalarAdapters, value.url)
  }
}
