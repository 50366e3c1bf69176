/*
 * Converts the payload of the push-notification channel preference mutation, which holds only a
 * nullable clientMutationId, between JSON and its Kotlin class. fromJson reads the fields of an
 * object that is already open, and toJson writes a name/value pair without braces, so both need a
 * wrapper such as obj(), which UpdatePushChannelResponseAdapter uses, to open and close the
 * object.
 */
package app.graphql.adapter

import app.api2.UpdatePushNotificationChannelPreferenceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * [UpdatePushNotificationChannelPreferenceMutation.UpdatePushNotificationChannelPreference]に対するアダプター
 */
object ClientMutationPayloadAdapter : Adapter<UpdatePushNotificationChannelPreferenceMutation.UpdatePushNotificationChannelPreference> {
    /**
     * Keys matched by selectName; each name's position in this list is the index that the when
     * branches test.
     */
    private val responseNames = listOf("clientMutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushNotificationChannelPreferenceMutation.UpdatePushNotificationChannelPreference {
        // Stays null when the key is missing or its value is JSON null; the class accepts null, so
        // no check follows.
        var clientMutationId: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdatePushNotificationChannelPreferenceMutation.UpdatePushNotificationChannelPreference(clientMutationId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushNotificationChannelPreferenceMutation.UpdatePushNotificationChannelPreference) {
        writer.name("clientMutationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
    }
}
