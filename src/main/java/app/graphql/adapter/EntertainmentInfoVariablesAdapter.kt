/*
 * Serializes the entertainment info query's two variables, since and until, as strings in that
 * order; decoding is refused with IllegalStateException because the type is input only.
 */
package app.graphql.adapter

import app.api2.EntertainmentInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EntertainmentInfoVariablesAdapter : Adapter<EntertainmentInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntertainmentInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntertainmentInfoQuery,
  ) {
    // Both bounds go out as plain strings, unparsed and unchecked here.
    writer.name("since")
    StringAdapter.toJson(writer, customScalarAdapters, value.since)
    writer.name("until")
    StringAdapter.toJson(writer, customScalarAdapters, value.until)
  }
}
