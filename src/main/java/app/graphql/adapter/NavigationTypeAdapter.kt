package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.api2.BottomNavigationItemsQuery
import app.graphql.type.TodoPlusBottomNavigationTypeAdapter
import app.model.TodoPlusBottomNavigationType

public object NavigationTypeAdapter :
    Adapter<BottomNavigationItemsQuery.TodoPlusBottomNavigationItem> {
  private val RESPONSE_NAMES: List<String> = listOf("navigationType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BottomNavigationItemsQuery.TodoPlusBottomNavigationItem {
    var navigationType: TodoPlusBottomNavigationType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> navigationType =
          TodoPlusBottomNavigationTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // navigationType is required, so an item without the key makes !! throw NullPointerException.
    return BottomNavigationItemsQuery.TodoPlusBottomNavigationItem(
        navigationType = navigationType!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BottomNavigationItemsQuery.TodoPlusBottomNavigationItem
  ) {
    writer.name("navigationType")
    TodoPlusBottomNavigationTypeAdapter.toJson(writer, customScalarAdapters, value.navigationType)
  }
}
