package app.graphql.adapter

import app.api2.MyaGaldaBexQuery

public object MyaGaldaBexListsAdapter : U2.b_2<MyaGaldaBexQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("myaGaldaBexLists")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      MyaGaldaBexQuery.Data {
    // This field is required: a missing list makes the !! below throw rather than yield empty
    // data.
    var myaGaldaBexLists: List<MyaGaldaBexQuery.MyaGaldaBexList>? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> myaGaldaBexLists =
          U2.d_2.a(U2.d_2.c(DisplaySiteAdapter)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return MyaGaldaBexQuery.Data(
        myaGaldaBexLists = myaGaldaBexLists!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: MyaGaldaBexQuery.Data
  ) {
    writer.y1("myaGaldaBexLists")
    // Uses the same adapter chain as b(), so written data reads back the same.
    U2.d_2.a(U2.d_2.c(DisplaySiteAdapter)).a(writer, customScalarAdapters, value.myaGaldaBexLists)
  }
}
