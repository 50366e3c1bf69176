package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.DoneLegacyToDoAdapter
import app.graphql.adapter.DoneToDoMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The token becomes the token field of the mutation input.
 */
data class DoneToDoMutation(
    val token: String
) : Mutation<DoneToDoMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DoneToDoMutationAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DoneLegacyToDoAdapter.obj()

  companion object {
    const val OPERATION_ID: String =
        "7400604d4f719535a5dc5346edda2e88a9442ca6b70992c0e765190395460a33"

    const val OPERATION_NAME: String = "DoneToDo"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation DoneToDo(\$token: String!) { doneLagacyToDo(input: { token: \$token } ) { todoUrl } }"
  }

  data class Data(
    val doneLagacyToDo: DoneLagacyToDo?
  ) : Mutation.Data

  data class DoneLagacyToDo(
    val todoUrl: String
  )
}
