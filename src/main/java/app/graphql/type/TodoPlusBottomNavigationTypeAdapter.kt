package app.graphql.type

import app.model.TodoPlusBottomNavigationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TodoPlusBottomNavigationTypeAdapter : Adapter<TodoPlusBottomNavigationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TodoPlusBottomNavigationType {
    // A null string ends in a NullPointerException from the !!.
    val rawValue = reader.nextString()!!
    return TodoPlusBottomNavigationType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TodoPlusBottomNavigationType,
  ) {
    writer.value(value.value)
  }
}
