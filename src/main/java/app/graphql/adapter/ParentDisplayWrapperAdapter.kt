package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.ToDoMissionsQuery
import app.trivia.TodoLotteryContentFragmentAdapter

object ParentDisplayWrapperAdapter : Adapter<ToDoMissionsQuery.TodoLotteryContent> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToDoMissionsQuery.TodoLotteryContent {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the same object
    reader.rewind()
    val todoLotteryContentFragment = TodoLotteryContentFragmentAdapter.fromJson(reader,
        customScalarAdapters)
    // typename!! throws NullPointerException when __typename was absent, after the fragment has
    // already been parsed.
    return ToDoMissionsQuery.TodoLotteryContent(
      __typename = typename!!,
      todoLotteryContentFragment = todoLotteryContentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToDoMissionsQuery.TodoLotteryContent,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TodoLotteryContentFragmentAdapter.toJson(writer, customScalarAdapters,
        value.todoLotteryContentFragment)
  }
}
