package app.graphql.adapter

import app.api2.CreateAdditionalToDoMutation.Detail
import app.trivia.ToDoDetailAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameWithParentAdapter : Adapter<Detail> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Detail {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else ->  {
          // Read the object again for the fragment's fields
          reader.rewind()
          val toDoDetailFragment = ToDoDetailAdapter.fromJson(reader, customScalarAdapters)
          // Both parts come from one JSON object. The typename and the fragment are read from the
          // same source fields, not from separate nested objects.
          return Detail(
            __typename = __typename!!,
            toDoDetailFragment = toDoDetailFragment
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Detail,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ToDoDetailAdapter.toJson(writer, customScalarAdapters, value.toDoDetailFragment)
  }
}
