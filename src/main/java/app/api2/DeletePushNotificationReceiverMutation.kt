/*
 * Describes the GraphQL mutation that deletes one push-notification receiver by its Long id. The
 * Apollo client takes the operation text, id and name from the companion constants. It writes
 * receiverId through DeletePushNotificationReceiverMutationAdapter and reads the reply with
 * DeletePushReceiverResponseAdapter into Data. The only field the reply selects is
 * clientMutationId.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.DeletePushNotificationReceiverMutationAdapter
import app.graphql.adapter.DeletePushReceiverResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * receiverId is the only variable, and it becomes the receiverId field of the mutation input.
 */
data class DeletePushNotificationReceiverMutation(
    val receiverId: Long
) : Mutation<DeletePushNotificationReceiverMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeletePushNotificationReceiverMutationAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      DeletePushReceiverResponseAdapter.obj()

  companion object {
    const val OPERATION_ID: String =
        "940e9d634e21e7aca68979c497198b9b842092c1a3b459aef7ffec1c8e4284c8"

    const val OPERATION_NAME: String = "DeletePushNotificationReceiver"

    // The variable is declared Long!, so a value must always be supplied, and it cannot be null.
    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeletePushNotificationReceiver(\$receiverId: Long!) { deletePushNotificationReceiver(input: { receiverId: \$receiverId } ) { clientMutationId } }"
  }

  /**
   * deletePushNotificationReceiver is non-null in Data, but the clientMutationId inside it may
   * come back null.
   */
  data class Data(
    val deletePushNotificationReceiver: DeletePushNotificationReceiver
  ) : Mutation.Data

  data class DeletePushNotificationReceiver(
    val clientMutationId: String?
  )
}
