/*
 * Top-level Data adapter for the push-notification receiver registration mutation. It reads the
 * single registerPushNotificationReceiver field and hands that nested object to ReceiverIdAdapter.
 * The obj() wrapper opens and closes the nested object, because ReceiverIdAdapter only reads and
 * writes the fields inside it.
 */
package app.graphql.adapter

import app.api2.RegisterPushNotificationReceiverMutation.Data
import app.api2.RegisterPushNotificationReceiverMutation.RegisterPushNotificationReceiver
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RegisterPushNotificationReceiverAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("registerPushNotificationReceiver")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var registerPushNotificationReceiver: RegisterPushNotificationReceiver? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> registerPushNotificationReceiver = ReceiverIdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required: if the loop ends without seeing it, !! throws instead of
        // returning an incomplete Data.
        return Data(
            registerPushNotificationReceiver = registerPushNotificationReceiver!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("registerPushNotificationReceiver")
        // Writing mirrors reading: the name goes first, then the nested object through the same
        // obj() wrapper, so fromJson can read the output back.
        ReceiverIdAdapter.obj().toJson(writer, customScalarAdapters, value.registerPushNotificationReceiver)
    }
}
