/*
 * Writes the channel-preference mutation's variables as two flat fields, the channel id as a
 * string and the enabled flag as a boolean, into an object the caller must begin and later close.
 */
package adapter

import app.api2.UpdatePushNotificationChannelPreferenceMutation
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdatePushNotificationChannelPreferenceMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePushNotificationChannelPreferenceMutation,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
