/*
 * Reads and writes the data of the record push notification conversion mutation. Its one required
 * field is an object that ClientMutationIdAdapter handles through obj().
 */
package app.graphql.adapter

import app.api2.RecordPushNotificationConversionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RecordPushNotificationConversionAdapter : Adapter<RecordPushNotificationConversionMutation.Data> {
    private val responseNames = listOf(
        "recordPushNotificationConversion",
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordPushNotificationConversionMutation.Data {
        var recordPushNotificationConversion: RecordPushNotificationConversionMutation.RecordPushNotificationConversion? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // obj() opens and closes the nested object around ClientMutationIdAdapter, which
                // reads only the fields inside it.
                0 -> recordPushNotificationConversion = ClientMutationIdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The nested object is required: if the field is missing, the variable stays null and !!
        // throws. The adapter chain has no nullable() wrapper, so a JSON null is not accepted
        // either.
        return RecordPushNotificationConversionMutation.Data(
            recordPushNotificationConversion = recordPushNotificationConversion!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordPushNotificationConversionMutation.Data) {
        writer.name("recordPushNotificationConversion")
        ClientMutationIdAdapter.obj().toJson(writer, customScalarAdapters, value.recordPushNotificationConversion)
    }
}
