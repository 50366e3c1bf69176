package app.graphql.adapter

import app.api2.ToDoMissionsQuery
import app.trivia.ToDoDetailAdapter

object TodoTypenameAdapter : U2.b_2<ToDoMissionsQuery.Detail> {
  private val RESPONSE_KEYS = listOf("__typename")

  override fun b(
    reader: Y2.f_2,
    customScalarAdapters: U2.k_2,
  ): ToDoMissionsQuery.Detail {
    var __typename: String? = null

    while (true) {
      when (reader.p1(RESPONSE_KEYS)) {
        0 -> __typename = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start
    reader.B()
    val toDoDetailFragment = ToDoDetailAdapter.b(reader, customScalarAdapters)
    // __typename is required, and a missing key throws NullPointerException after the fragment is
    // already read.
    return ToDoMissionsQuery.Detail(
      typename__ = __typename!!,
      toDoDetailFragment = toDoDetailFragment
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    value: ToDoMissionsQuery.Detail
  ) {
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.typename__)
    ToDoDetailAdapter.a(writer, customScalarAdapters, value.toDoDetailFragment)
  }
}
