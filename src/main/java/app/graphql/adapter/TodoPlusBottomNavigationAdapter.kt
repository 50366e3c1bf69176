package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.api2.BottomNavigationItemsQuery

public object TodoPlusBottomNavigationAdapter : Adapter<BottomNavigationItemsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("todoPlusBottomNavigationItems")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BottomNavigationItemsQuery.Data {
    var todoPlusBottomNavigationItems: List<BottomNavigationItemsQuery.TodoPlusBottomNavigationItem>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrapping order matters. nullable() is outermost, so the whole array may be JSON
        // null. The list has no nullable element adapter, so every element must be an object.
        0 -> todoPlusBottomNavigationItems =
          ((NavigationTypeAdapter.obj()).list()).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no !! here. A missing key and a null array both produce a Data with a null list.
    return BottomNavigationItemsQuery.Data(
        todoPlusBottomNavigationItems = todoPlusBottomNavigationItems
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BottomNavigationItemsQuery.Data
  ) {
    writer.name("todoPlusBottomNavigationItems")
    ((NavigationTypeAdapter.obj()).list()).nullable().toJson(writer, customScalarAdapters,
        value.todoPlusBottomNavigationItems)
  }
}
