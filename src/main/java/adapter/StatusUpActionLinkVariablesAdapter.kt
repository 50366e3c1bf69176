/*
 * Writes the one variable of the action-link query, contentType, as a string field inside the
 * object the caller has opened. fromJson always throws, because the variables are only sent and
 * never parsed.
 */
package adapter

import app.api2.StatusUpActionLinkQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StatusUpActionLinkVariablesAdapter : Adapter<StatusUpActionLinkQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusUpActionLinkQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatusUpActionLinkQuery,
  ) {
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
  }
}
