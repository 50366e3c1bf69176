/*
 * Converts MemberStatus to and from its GraphQL enum string: fromJson reads a string and maps it
 * with fromRawValue, and toJson writes the value property back.
 */
package app.graphql.type

import app.model.MemberStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MemberStatusAdapter : Adapter<MemberStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberStatus {
    // A null string ends in a NullPointerException from the !!.
    val rawValue = reader.nextString()!!
    return MemberStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberStatus,
  ) {
    writer.value(value.value)
  }
}
