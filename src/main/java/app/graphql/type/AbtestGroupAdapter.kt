/*
 * Converts ABTestGroup to and from its GraphQL enum string: fromJson reads a string and maps it
 * with fromRawValue, and toJson writes the value property back.
 */
package app.graphql.type

import app.model.ABTestGroup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AbtestGroupAdapter : Adapter<ABTestGroup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ABTestGroup {
    // A null string ends in a NullPointerException from the !!.
    val rawValue = reader.nextString()!!
    return ABTestGroup.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ABTestGroup,
  ) {
    writer.value(value.value)
  }
}
