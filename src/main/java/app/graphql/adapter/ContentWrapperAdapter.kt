package app.graphql.adapter

import app.api2.HomeInfoQuery
import app.trivia.TodoLotteryContentFragmentAdapter

object ContentWrapperAdapter : U2.b_2<HomeInfoQuery.TodoLotteryContent2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      HomeInfoQuery.TodoLotteryContent2 {
    var typename: String? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> typename = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the same object
    reader.B()
    // The fragment adapter sees the whole object again, including __typename. A missing __typename
    // then fails below with NullPointerException.
    val todoLotteryContentFragment = TodoLotteryContentFragmentAdapter.b(reader,
        customScalarAdapters)
    return HomeInfoQuery.TodoLotteryContent2(
      typename = typename!!,
      todoLotteryContentFragment = todoLotteryContentFragment
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: HomeInfoQuery.TodoLotteryContent2,
  ) {
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.typename)
    TodoLotteryContentFragmentAdapter.a(writer, customScalarAdapters,
        value.todoLotteryContentFragment)
  }
}
