package app.graphql.adapter

import app.api2.ToDoMissionsQuery

object TodoInfoAdapter : U2.b_2<ToDoMissionsQuery.Data> {
  /**
   * Case numbers in the loop follow this list's order.
   */
  private val RESPONSE_KEYS = listOf("legacyToDo", "todoLotteryContents")
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2): ToDoMissionsQuery.Data {
    var legacyToDo: ToDoMissionsQuery.LegacyToDo? = null
    var todoLotteryContents: List<ToDoMissionsQuery.TodoLotteryContent>? = null
    while (true) {
      when (reader.p1(RESPONSE_KEYS)) {
        0 -> legacyToDo = U2.d_2.b(U2.d_2.d(ParentGroupPointsAdapter, false, 1, null)).b(reader, customScalarAdapters)
        1 -> todoLotteryContents = U2.d_2.b(U2.d_2.a(U2.d_2.c(ParentDisplayWrapperAdapter, true))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither field uses !!, so both may be absent and Data is still built.
    return ToDoMissionsQuery.Data(
      legacyToDo = legacyToDo,
      todoLotteryContents = todoLotteryContents
    )
  }

  /**
   * Keys and adapters here mirror the read side, so written output reads back.
   */
  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: ToDoMissionsQuery.Data) {
    writer.y1("legacyToDo")
    U2.d_2.b(U2.d_2.d(ParentGroupPointsAdapter, false, 1, null)).a(writer, customScalarAdapters, value.legacyToDo)
    writer.y1("todoLotteryContents")
    U2.d_2.b(U2.d_2.a(U2.d_2.c(ParentDisplayWrapperAdapter, true))).a(writer, customScalarAdapters, value.todoLotteryContents)
  }
}
