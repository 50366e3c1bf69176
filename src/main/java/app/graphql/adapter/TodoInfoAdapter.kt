package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.api2.ToDoMissionsQuery

object TodoInfoAdapter : Adapter<ToDoMissionsQuery.Data> {
  private val RESPONSE_KEYS = listOf("legacyToDo", "todoLotteryContents")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToDoMissionsQuery.Data {
    var legacyToDo: ToDoMissionsQuery.LegacyToDo? = null
    var todoLotteryContents: List<ToDoMissionsQuery.TodoLotteryContent>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> legacyToDo = (ParentGroupPointsAdapter.obj()).nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each array element before its adapter reads it, which lets code
        // parsing that element rewind within it. list() maps the array, and nullable() lets the
        // whole array be null.
        1 -> todoLotteryContents = ((ParentDisplayWrapperAdapter.obj(true)).list()).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ToDoMissionsQuery.Data(
      legacyToDo = legacyToDo,
      todoLotteryContents = todoLotteryContents
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToDoMissionsQuery.Data) {
    writer.name("legacyToDo")
    (ParentGroupPointsAdapter.obj()).nullable().toJson(writer, customScalarAdapters, value.legacyToDo)
    writer.name("todoLotteryContents")
    ((ParentDisplayWrapperAdapter.obj(true)).list()).nullable().toJson(writer, customScalarAdapters, value.todoLotteryContents)
  }
}
