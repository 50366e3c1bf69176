/*
 * Serializes the receiverId variable of the delete-receiver mutation for Apollo: toJson writes the
 * name and a Long value, while fromJson is not meant to run.
 */
package app.graphql.adapter

import app.api2.DeletePushNotificationReceiverMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeletePushNotificationReceiverMutationAdapter : Adapter<DeletePushNotificationReceiverMutation> {
  /**
   * Reading throws IllegalStateException because this type only travels as request input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePushNotificationReceiverMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeletePushNotificationReceiverMutation,
  ) {
    writer.name("receiverId")
    LongAdapter.toJson(writer, customScalarAdapters, value.receiverId)
  }
}
