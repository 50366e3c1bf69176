/*
 * Serialises the variables of LikeTriviaMutation. contentId is always written, and mutationId only
 * when the caller supplied it. The adapter works in one direction only, because fromJson throws
 * instead of parsing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

import app.api2.LikeTriviaMutation

public object InputTypeAdapter : Adapter<LikeTriviaMutation> {
  /**
   * Any attempt to read this type from a response fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LikeTriviaMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LikeTriviaMutation
  ) {
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    // The mutationId key is left out entirely unless the value is a Optional.Present.
    if (value.mutationId is Optional.Present) {
      writer.name("mutationId")
      // present() unwraps the Optional.Present, so Present(null) is written as an explicit JSON
      // null, whereas Absent writes no key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
