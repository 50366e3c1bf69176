/*
 * Handles the top-level data of the receiver deletion mutation, whose single field
 * deletePushNotificationReceiver is an object delegated to DeletePushReceiverPayloadAdapter.
 * Reading requires that field to be present, so a response without it fails instead of producing
 * an empty result.
 */
package app.graphql.adapter

import app.api2.DeletePushNotificationReceiverMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * [DeletePushNotificationReceiverMutation.Data]に対するアダプター
 *
 */
object DeletePushReceiverResponseAdapter : Adapter<DeletePushNotificationReceiverMutation.Data> {
    private val responseNames = listOf("deletePushNotificationReceiver")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePushNotificationReceiverMutation.Data {
        var deletePushNotificationReceiver: DeletePushNotificationReceiverMutation.DeletePushNotificationReceiver? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // obj() consumes the field's braces before DeletePushReceiverPayloadAdapter reads
                // the inner key.
                0 -> deletePushNotificationReceiver = DeletePushReceiverPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing key leaves the variable null, and the !! then throws NullPointerException.
        return DeletePushNotificationReceiverMutation.Data(deletePushNotificationReceiver!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePushNotificationReceiverMutation.Data) {
        writer.name("deletePushNotificationReceiver")
        DeletePushReceiverPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.deletePushNotificationReceiver)
    }
}
