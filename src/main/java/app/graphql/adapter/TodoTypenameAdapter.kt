package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.ToDoMissionsQuery
import app.trivia.ToDoDetailAdapter

object TodoTypenameAdapter : Adapter<ToDoMissionsQuery.Detail> {
  private val RESPONSE_KEYS = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ToDoMissionsQuery.Detail {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start
    reader.rewind()
    val toDoDetailFragment = ToDoDetailAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required, so !! throws if the key was absent, even though the fragment parse
    // succeeded.
    return ToDoMissionsQuery.Detail(
      __typename = __typename!!,
      toDoDetailFragment = toDoDetailFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ToDoMissionsQuery.Detail
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object right after __typename, so the caller's
    // enclosing object holds both.
    ToDoDetailAdapter.toJson(writer, customScalarAdapters, value.toDoDetailFragment)
  }
}
