/*
 * Serializes the variables of the push-receiver registration mutation into a GraphQL request:
 * toJson writes the device token as a string and then the development flag as a boolean. Both go
 * into a JSON object that the caller has already begun and must close.
 */
package adapter

import app.api2.RegisterPushNotificationReceiverMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RegisterPushNotificationReceiverVariablesAdapter : Adapter<RegisterPushNotificationReceiverMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushNotificationReceiverMutation {
    // These variables are only ever written, so any attempt to read them fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterPushNotificationReceiverMutation,
  ) {
    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)
    writer.name("isDevelopment")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDevelopment)
  }
}
