/*
 * Maps the payload object of the push notification conversion mutation, which holds only a
 * nullable clientMutationId string. RecordPushNotificationConversionAdapter reaches it through
 * obj(), so this code sees just the fields inside the object.
 */
package app.graphql.adapter

import app.api2.RecordPushNotificationConversionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClientMutationIdAdapter : Adapter<RecordPushNotificationConversionMutation.RecordPushNotificationConversion> {
    private val responseNames = listOf(
        "clientMutationId"
    )

    /**
     * Every outcome is accepted here: when the field is absent or null, clientMutationId stays
     * null, and otherwise it becomes the string read. A repeated key keeps the last value because
     * the variable is reassigned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordPushNotificationConversionMutation.RecordPushNotificationConversion {
        @Suppress("NAME_SHADOWING")
        var clientMutationId: String? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RecordPushNotificationConversionMutation.RecordPushNotificationConversion(
            clientMutationId = clientMutationId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordPushNotificationConversionMutation.RecordPushNotificationConversion) {
        writer.name("clientMutationId")
        // NullableStringAdapter writes a JSON null for a null id, so the key stays in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
    }
}
