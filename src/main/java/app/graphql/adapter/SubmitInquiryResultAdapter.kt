/*
 * Serialises SubmitInquiryMutation's message and mutationId as JSON input. It only writes:
 * fromJson always throws, since this shape is not read back.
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

import app.api2.SubmitInquiryMutation

object SubmitInquiryResultAdapter : Adapter<SubmitInquiryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitInquiryMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitInquiryMutation) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    // mutationId is only written when a value was given
    if(value.mutationId is Optional.Present<*>) {
      // Optional.Present(null) still writes mutationId as null, while Optional.Absent leaves the
      // key out entirely.
      writer.name("mutationId")
      // The cast is unchecked but follows from the is check above. present() unwraps the Optional
      // before the nullable string is written.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mutationId as Optional.Present<String?>)
    }
  }
}
