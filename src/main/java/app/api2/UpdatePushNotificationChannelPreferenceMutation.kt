/*
 * Declares a GraphQL mutation that turns permission for one push notification channel on or off.
 * The two constructor properties are written as separate variables by a variables adapter. The
 * document itself then assembles them into the input object that the server field takes, so
 * callers never build an input type. The response adapter reads Data, which carries only the
 * optional client mutation id. Because this is a data class, two mutations with the same channel
 * and flag are equal.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.UpdatePushChannelResponseAdapter
import adapter.UpdatePushNotificationChannelPreferenceMutation_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "ConvertSecondaryConstructorToPrimary")
data class UpdatePushNotificationChannelPreferenceMutation(
  val channelId: String,
  val enabled: Boolean,
) : Mutation<UpdatePushNotificationChannelPreferenceMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This instance is handed over whole so the adapter can write channelId and enabled as the two
    // variables that the document declares.
    UpdatePushNotificationChannelPreferenceMutation_VariablesAdapter.serializeVariables(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<UpdatePushNotificationChannelPreferenceMutation.Data> =
      UpdatePushChannelResponseAdapter.obj()

  override fun id(): String = "1bca32c1242f37fda552ad7d60442078b761b1b6811a197a1a5483ea219a900b"

  override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun name(): String = "UpdatePushNotificationChannelPreference"

  /**
   * The payload field is non-null, while clientMutationId inside it may be null.
   */
  data class Data(
    val updatePushNotificationChannelPreference: UpdatePushNotificationChannelPreference,
  ) : Mutation.Data

  data class UpdatePushNotificationChannelPreference(
    /**
     * A unique identifier for the client performing the mutation.
     */
    val clientMutationId: String?,
  )

  /**
   * Inside the document, $enabled fills the input's permissionEnabled field and $channelId fills
   * its channelId. Both are declared non-null, with channelId typed as ID!, and the \$ escapes
   * keep Kotlin from treating them as templates.
   */
  companion object {
    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation UpdatePushNotificationChannelPreference($channelId: ID!, $enabled: Boolean!) {
     *   updatePushNotificationChannelPreference(input: {channelId: $channelId, permissionEnabled:
     *       $enabled}) {
     *     clientMutationId
     *   }
     * }
     */
    val QUERY_DOCUMENT: String
      get() = "mutation UpdatePushNotificationChannelPreference(\$channelId: ID!, \$enabled: Boolean!) { updatePushNotificationChannelPreference(input: { channelId: \$channelId permissionEnabled: \$enabled } ) { clientMutationId } }"
  }
}
