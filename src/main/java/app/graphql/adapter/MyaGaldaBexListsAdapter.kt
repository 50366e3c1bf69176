/*
 * Reads and writes the top-level data object of MyaGaldaBexQuery. Its single field,
 * myaGaldaBexLists, is a required array. Each element of the array is an object handled by
 * DisplaySiteAdapter through obj() and list().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import app.api2.MyaGaldaBexQuery

public object MyaGaldaBexListsAdapter : Adapter<MyaGaldaBexQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("myaGaldaBexLists")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyaGaldaBexQuery.Data {
    var myaGaldaBexLists: List<MyaGaldaBexQuery.MyaGaldaBexList>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() wrapper here, so the value must be an actual JSON array of
        // objects.
        0 -> myaGaldaBexLists =
          (DisplaySiteAdapter.obj()).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without this key reaches this point with a null list, and !! then throws
    // NullPointerException.
    return MyaGaldaBexQuery.Data(
        myaGaldaBexLists = myaGaldaBexLists!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyaGaldaBexQuery.Data
  ) {
    writer.name("myaGaldaBexLists")
    (DisplaySiteAdapter.obj()).list().toJson(writer, customScalarAdapters, value.myaGaldaBexLists)
  }
}
