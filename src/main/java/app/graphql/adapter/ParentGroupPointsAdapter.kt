package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import app.api2.ToDoMissionsQuery

object ParentGroupPointsAdapter : Adapter<ToDoMissionsQuery.LegacyToDo> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "parentId",
    "parentCppGroupId",
    "bonusActionPoint",
    "details"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToDoMissionsQuery.LegacyToDo {
    var parentId: Int? = null
    var parentCppGroupId: Int? = null
    var bonusActionPoint: Int? = null
    var details: List<ToDoMissionsQuery.Detail>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> parentId = IntAdapter.fromJson(reader, customScalarAdapters)
        // parentCppGroupId is the only optional field; a JSON null stays null here and is later
        // written back as null by toJson.
        1 -> parentCppGroupId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> bonusActionPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> details = (TodoTypenameAdapter.obj(true)).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // parentId, bonusActionPoint and details are asserted, so a missing key throws
    // NullPointerException. An empty details array [] is accepted and gives an empty list.
    return ToDoMissionsQuery.LegacyToDo(
      parentId = parentId!!,
      parentCppGroupId = parentCppGroupId,
      bonusActionPoint = bonusActionPoint!!,
      details = details!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ToDoMissionsQuery.LegacyToDo,
  ) {
    writer.name("parentId")
    IntAdapter.toJson(writer, customScalarAdapters, value.parentId)
    writer.name("parentCppGroupId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.parentCppGroupId)
    writer.name("bonusActionPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.bonusActionPoint)
    writer.name("details")
    (TodoTypenameAdapter.obj(true)).list().toJson(writer, customScalarAdapters,
        value.details)
  }
}
