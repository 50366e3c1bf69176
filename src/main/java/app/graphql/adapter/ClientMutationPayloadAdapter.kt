package app.graphql.adapter

import app.api2.UpdatePushNotificationChannelPreferenceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * [UpdatePushNotificationChannelPreferenceMutation.Result]に対するアダプター
 */
object ClientMutationPayloadAdapter : Adapter<UpdatePushNotificationChannelPreferenceMutation.Result> {
    private val responseNames = listOf("clientMutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushNotificationChannelPreferenceMutation.Result {
        var clientMutationId: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // clientMutationId is optional. A null or absent value gives null, not an error.
                0 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No key is required, so an empty object yields a Result with a null id.
        return UpdatePushNotificationChannelPreferenceMutation.Result(clientMutationId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushNotificationChannelPreferenceMutation.Result) {
        // The key is always written, as null when the id is null.
        writer.name("clientMutationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
    }
}
