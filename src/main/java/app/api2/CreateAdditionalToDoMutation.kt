package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.CreateLegacyToDoAdapter
import app.graphql.adapter.DisplaySiteInputAdapter2
import app.trivia.ToDoDetailFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each property is sent as a variable of the same name, and parendId fills the input field
 * parentId in the operation text.
 */
data class CreateAdditionalToDoMutation(
    val parendId: Int,
    val parentDisplaySite: String,
    val additionalDisplaySite: String
) : Mutation<CreateAdditionalToDoMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * A new CompiledField is built on each call, naming the root data on the Mutation type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DisplaySiteInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateLegacyToDoAdapter.obj()

  companion object {
    const val OPERATION_ID: String =
        "08c77b647d006991f92434abbbff1ddb382fa441302ae41768daed617a093066"

    const val OPERATION_NAME: String = "CreateAdditionalToDo"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateAdditionalToDo(\$parendId: Int!, \$parentDisplaySite: String!, \$additionalDisplaySite: String!) { createLegacyToDo(input: { parentId: \$parendId parentDisplaySite: \$parentDisplaySite additionalDisplaySite: \$additionalDisplaySite } ) { detail { __typename ...ToDoDetailFragment } } }  fragment ToDoContentFramgent on ToDoContent { id cppGroupId service title body cautionLink { text url } actionPoint doneToken viewLogUrl clickLogUrl completed additionalText }  fragment ToDoDetailFragment on ToDoDetail { generation maxActionPoint contents { __typename ...ToDoContentFramgent } openDateTimeRange { from to } appealText enabledButtonText disabledButtonText }"
  }

  /**
   * Because createLegacyToDo is nullable, callers must handle a reply where it is null; once it is
   * present, detail and its fragment are never null.
   */
  data class Data(
    val createLegacyToDo: CreateLegacyToDo?
  ) : Mutation.Data

  data class CreateLegacyToDo(
    val detail: Detail
  )

  data class Detail(
    val __typename: String,
    val toDoDetailFragment: ToDoDetailFragment
  )
}
