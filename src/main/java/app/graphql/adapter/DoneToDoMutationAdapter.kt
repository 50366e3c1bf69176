/*
 * Serializes the token variable of the to-do completion mutation: toJson writes the name token and
 * its string through StringAdapter, and fromJson refuses to decode.
 */
package app.graphql.adapter

import app.api2.DoneToDoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DoneToDoMutationAdapter : Adapter<DoneToDoMutation> {
  /**
   * Any call throws IllegalStateException; the type is sent as input only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoneToDoMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DoneToDoMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
