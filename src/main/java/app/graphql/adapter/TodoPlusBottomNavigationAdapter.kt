package app.graphql.adapter

import app.api2.BottomNavigationItemsQuery

/**
 * Reads the top-level data that holds the list of bottom navigation items.
 */
public object TodoPlusBottomNavigationAdapter : U2.b_2<BottomNavigationItemsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("todoPlusBottomNavigationItems")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      BottomNavigationItemsQuery.Data {
    // There is no !! here, so a missing list leaves Data with a null list instead of throwing.
    var todoPlusBottomNavigationItems: List<BottomNavigationItemsQuery.TodoPlusBottomNavigationItem>? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> todoPlusBottomNavigationItems =
          U2.d_2.b(U2.d_2.a(U2.d_2.c(NavigationTypeAdapter))).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return BottomNavigationItemsQuery.Data(
        todoPlusBottomNavigationItems = todoPlusBottomNavigationItems
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: BottomNavigationItemsQuery.Data
  ) {
    writer.y1("todoPlusBottomNavigationItems")
    // This adapter chain must match the one in b() so that written data reads back the same.
    U2.d_2.b(U2.d_2.a(U2.d_2.c(NavigationTypeAdapter))).a(writer, customScalarAdapters,
        value.todoPlusBottomNavigationItems)
  }
}
