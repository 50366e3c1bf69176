package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.HomeInfoQuery
import app.trivia.TodoLotteryContentFragmentAdapter

object ContentWrapperAdapter : Adapter<HomeInfoQuery.TodoLotteryContent> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeInfoQuery.TodoLotteryContent {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the same object
    reader.rewind()
    // The fragment adapter receives the whole object again, __typename included, so it sees the
    // same keys the scan above walked past.
    val todoLotteryContentFragment = TodoLotteryContentFragmentAdapter.fromJson(reader,
        customScalarAdapters)
    // typename!! throws NullPointerException if the object had no __typename key, even when the
    // fragment parsed.
    return HomeInfoQuery.TodoLotteryContent(
      __typename = typename!!,
      todoLotteryContentFragment = todoLotteryContentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeInfoQuery.TodoLotteryContent,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TodoLotteryContentFragmentAdapter.toJson(writer, customScalarAdapters,
        value.todoLotteryContentFragment)
  }
}
