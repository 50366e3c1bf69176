/*
 * Maps the payload of the push-notification receiver deletion, which holds only a nullable
 * clientMutationId, to and from JSON. It works on the inside of an object, and
 * DeletePushReceiverResponseAdapter wraps it with obj() to supply the braces.
 */
package app.graphql.adapter

import app.api2.DeletePushNotificationReceiverMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * [DeletePushNotificationReceiverMutation.DeletePushNotificationReceiver]に対するアダプター
 */
object DeletePushReceiverPayloadAdapter : Adapter<DeletePushNotificationReceiverMutation.DeletePushNotificationReceiver> {
    /**
     * Index 0 is the branch that fills clientMutationId; any other result ends the loop.
     */
    private val responseNames = listOf("clientMutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePushNotificationReceiverMutation.DeletePushNotificationReceiver {
        // Left null if the key is missing or null, which the result type allows, so this adapter
        // rejects no response for that field.
        var clientMutationId: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeletePushNotificationReceiverMutation.DeletePushNotificationReceiver(clientMutationId)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeletePushNotificationReceiverMutation.DeletePushNotificationReceiver
    ) {
        // The key is written even when the value is null, giving an explicit JSON null rather than
        // an omitted field.
        writer.name("clientMutationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
    }
}
