/*
 * Maps the root data of the push notification channels query, which is a single required array of
 * channel objects. NotificationChannelAdapter reads each channel. toJson mirrors fromJson, using
 * the same field name and the same element adapter.
 */
package app.graphql.adapter

import app.api2.PushNotificationChannelsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PushNotificationChannelsAdapter : Adapter<PushNotificationChannelsQuery.Data> {
    private val responseNames = listOf(
        "pushNotificationChannels"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationChannelsQuery.Data {
        var pushNotificationChannels: List<PushNotificationChannelsQuery.PushNotificationChannel>? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // Unlike the other list fields in these adapters, this one has no nullable()
                // wrapper, so the value must be a JSON array.
                0 -> pushNotificationChannels = NotificationChannelAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the field is missing, the list stays null and !! throws, so callers never receive
        // Data without a channel list.
        return PushNotificationChannelsQuery.Data(
            pushNotificationChannels = pushNotificationChannels!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushNotificationChannelsQuery.Data) {
        writer.name("pushNotificationChannels")
        NotificationChannelAdapter.obj().list().toJson(writer, customScalarAdapters, value.pushNotificationChannels)
    }
}
