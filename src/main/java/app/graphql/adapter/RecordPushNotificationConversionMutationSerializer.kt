/*
 * Writes the push conversion mutation's variables, receiverId and then pushMessageId, each as a
 * Long through LongAdapter; serialize only adds names and values to an object the caller has
 * opened.
 */
package app.graphql.adapter

import app.api2.RecordPushNotificationConversionMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object RecordPushNotificationConversionMutationSerializer {
  fun serialize(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecordPushNotificationConversionMutation,
  ) {
    writer.name("receiverId")
    LongAdapter.toJson(writer, customScalarAdapters, value.receiverId)
    writer.name("pushMessageId")
    LongAdapter.toJson(writer, customScalarAdapters, value.pushMessageId)
  }
}
