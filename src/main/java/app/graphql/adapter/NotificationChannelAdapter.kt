/*
 * Turns one push notification channel JSON object into a PushNotificationChannel and back. All
 * four fields are required: id, name, description and permissionEnabled.
 * PushNotificationChannelsAdapter applies this adapter to each array element through obj(), so the
 * object braces are handled there.
 */
package app.graphql.adapter

import app.api2.PushNotificationChannelsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NotificationChannelAdapter : Adapter<PushNotificationChannelsQuery.PushNotificationChannel> {
    private val responseNames = listOf(
        "id",
        "name",
        "description",
        "permissionEnabled"
    )

    /**
     * Fields may arrive in any order, because each one is matched by name and stored in its own
     * variable. The loop ends on the first result that is not 0 to 3.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationChannelsQuery.PushNotificationChannel {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var permissionEnabled: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> permissionEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If any of the four fields never appears, its variable is still null and the matching !!
        // throws. The parse then fails with an exception instead of producing a partial channel.
        return PushNotificationChannelsQuery.PushNotificationChannel(
            id = id!!,
            name = name!!,
            description = description!!,
            permissionEnabled = permissionEnabled!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushNotificationChannelsQuery.PushNotificationChannel) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("permissionEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.permissionEnabled)
    }
}
