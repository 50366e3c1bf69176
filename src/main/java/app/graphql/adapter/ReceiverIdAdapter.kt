/*
 * Maps the registerPushNotificationReceiver payload to RegisterPushNotificationReceiver, whose one
 * field is a numeric receiverId. RegisterPushNotificationReceiverAdapter calls it through obj(),
 * which handles the object's braces.
 */
package app.graphql.adapter

import app.api2.RegisterPushNotificationReceiverMutation.RegisterPushNotificationReceiver
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReceiverIdAdapter : Adapter<RegisterPushNotificationReceiver> {
    private val RESPONSE_NAMES = listOf("receiverId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushNotificationReceiver {
        var receiverId: Long? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // LongAdapter reads the number as a Long. Unknown keys are skipped inside
                // selectName and never reach this when.
                0 -> receiverId = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // receiverId!! throws when the response lacks the field, because the type holds a non-null
        // Long.
        return RegisterPushNotificationReceiver(
            receiverId = receiverId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushNotificationReceiver) {
        writer.name("receiverId")
        LongAdapter.toJson(writer, customScalarAdapters, value.receiverId)
    }
}
