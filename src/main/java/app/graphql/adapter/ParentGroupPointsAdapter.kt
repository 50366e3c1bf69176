package app.graphql.adapter

import app.api2.ToDoMissionsQuery

/**
 * Adapter for LegacyToDo. parentCppGroupId is the only field allowed to be absent; the other three
 * are required.
 */
object ParentGroupPointsAdapter : U2.b_2<ToDoMissionsQuery.LegacyToDo> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "parentId",
    "parentCppGroupId",
    "bonusActionPoint",
    "details"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      ToDoMissionsQuery.LegacyToDo {
    var parentId: Int? = null
    var parentCppGroupId: Int? = null
    var bonusActionPoint: Int? = null
    var details: List<ToDoMissionsQuery.Detail>? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so reordering that list means renumbering
      // these branches. A repeated key overwrites the earlier value.
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> parentId = U2.d_2.b.b(reader, customScalarAdapters)
        1 -> parentCppGroupId = U2.d_2.k.b(reader, customScalarAdapters)
        2 -> bonusActionPoint = U2.d_2.b.b(reader, customScalarAdapters)
        3 -> details = U2.d_2.a(U2.d_2.c(TodoTypenameAdapter, true)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing parentId, bonusActionPoint or details throws NullPointerException here.
    return ToDoMissionsQuery.LegacyToDo(
      parentId = parentId!!,
      parentCppGroupId = parentCppGroupId,
      bonusActionPoint = bonusActionPoint!!,
      details = details!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    value: ToDoMissionsQuery.LegacyToDo,
  ) {
    writer.y1("parentId")
    U2.d_2.b.a(writer, customScalarAdapters, value.parentId)
    writer.y1("parentCppGroupId")
    U2.d_2.k.a(writer, customScalarAdapters, value.parentCppGroupId)
    writer.y1("bonusActionPoint")
    U2.d_2.b.a(writer, customScalarAdapters, value.bonusActionPoint)
    writer.y1("details")
    U2.d_2.a(U2.d_2.c(TodoTypenameAdapter, true)).a(writer, customScalarAdapters,
        value.details)
  }
}
