package app.graphql.adapter

import app.api2.BottomNavigationItemsQuery
import app.graphql.type.TodoPlusBottomNavigationTypeAdapter
import app.model.TodoPlusBottomNavigationType

/**
 * Reads one bottom navigation item, whose only field is navigationType.
 */
public object NavigationTypeAdapter :
    U2.b_2<BottomNavigationItemsQuery.TodoPlusBottomNavigationItem> {
  private val RESPONSE_NAMES: List<String> = listOf("navigationType")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      BottomNavigationItemsQuery.TodoPlusBottomNavigationItem {
    // This field is required: if the object lacks navigationType, the !! below throws
    // NullPointerException.
    var navigationType: TodoPlusBottomNavigationType? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // Any index other than 0 ends the loop.
        0 -> navigationType =
          TodoPlusBottomNavigationTypeAdapter.b(reader, customScalarAdapters)
        else -> break
      }
    }

    return BottomNavigationItemsQuery.TodoPlusBottomNavigationItem(
        navigationType = navigationType!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: BottomNavigationItemsQuery.TodoPlusBottomNavigationItem
  ) {
    writer.y1("navigationType")
    TodoPlusBottomNavigationTypeAdapter.a(writer, customScalarAdapters, value.navigationType)
  }
}
