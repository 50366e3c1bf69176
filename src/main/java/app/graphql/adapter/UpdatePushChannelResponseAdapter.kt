/*
 * Handles the top-level data of UpdatePushNotificationChannelPreferenceMutation, whose single
 * required field is delegated to ClientMutationPayloadAdapter. Unlike UpdateNoticeResponseAdapter
 * and PlayRouletteResponseAdapter, it uses obj() without nullable(), and fromJson requires the key
 * to be present.
 */
package app.graphql.adapter

import app.api2.UpdatePushNotificationChannelPreferenceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * [UpdatePushNotificationChannelPreferenceMutation.Data]に対するアダプター
 */
object UpdatePushChannelResponseAdapter : Adapter<UpdatePushNotificationChannelPreferenceMutation.Data> {
    private val responseNames = listOf("updatePushNotificationChannelPreference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushNotificationChannelPreferenceMutation.Data {
        var updatePushNotificationChannelPreference: UpdatePushNotificationChannelPreferenceMutation.UpdatePushNotificationChannelPreference? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // obj() opens the payload object so that ClientMutationPayloadAdapter only sees
                // its clientMutationId key.
                0 -> updatePushNotificationChannelPreference = ClientMutationPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing key leaves null and the !! throws NullPointerException, which fails the parse
        // instead of returning empty data.
        return UpdatePushNotificationChannelPreferenceMutation.Data(updatePushNotificationChannelPreference!!)


    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushNotificationChannelPreferenceMutation.Data) {
        writer.name("updatePushNotificationChannelPreference")
        // Writes the payload object, with its braces supplied by obj().
        ClientMutationPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.updatePushNotificationChannelPreference)
    }
}
