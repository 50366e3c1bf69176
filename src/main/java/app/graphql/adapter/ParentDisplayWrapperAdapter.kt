package app.graphql.adapter

import app.api2.ToDoMissionsQuery
import app.trivia.TodoLotteryContentFragmentAdapter

object ParentDisplayWrapperAdapter : U2.b_2<ToDoMissionsQuery.TodoLotteryContent2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      ToDoMissionsQuery.TodoLotteryContent2 {
    var typename: String? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> typename = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the same object
    reader.B()
    // Reading after the rewind lets the fragment pick up its own fields from the object already
    // scanned for __typename.
    val todoLotteryContentFragment = TodoLotteryContentFragmentAdapter.b(reader,
        customScalarAdapters)
    return ToDoMissionsQuery.TodoLotteryContent2(
      typename = typename!!,
      todoLotteryContentFragment = todoLotteryContentFragment
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: ToDoMissionsQuery.TodoLotteryContent2,
  ) {
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.typename)
    // The fragment's fields follow __typename in the same object, with no key of their own.
    TodoLotteryContentFragmentAdapter.a(writer, customScalarAdapters,
        value.todoLotteryContentFragment)
  }
}
