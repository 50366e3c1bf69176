/*
 * Writes the mutation's variables as JSON name/value pairs. The type is only ever serialized, so
 * fromJson refuses to decode and throws IllegalStateException.
 */
package app.graphql.adapter

import app.api2.CreateAdditionalToDoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DisplaySiteInputAdapter2 : Adapter<CreateAdditionalToDoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAdditionalToDoMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateAdditionalToDoMutation,
  ) {
    // Three keys are emitted in this fixed order with no enclosing object, so the caller must have
    // opened one. Each value is non-null and is written through IntAdapter or StringAdapter.
    writer.name("parendId")
    IntAdapter.toJson(writer, customScalarAdapters, value.parendId)
    writer.name("parentDisplaySite")
    StringAdapter.toJson(writer, customScalarAdapters, value.parentDisplaySite)
    writer.name("additionalDisplaySite")
    StringAdapter.toJson(writer, customScalarAdapters, value.additionalDisplaySite)
  }
}
