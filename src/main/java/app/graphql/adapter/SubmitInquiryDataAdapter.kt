/*
 * Reads and writes the top-level data of SubmitInquiryMutation. Its single required field,
 * submitInquiry, is an object handled by SubmitInquiryMutationIdAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.api2.SubmitInquiryMutation

object SubmitInquiryDataAdapter : Adapter<SubmitInquiryMutation.Data> {
  private val RESPONSE_KEYS = listOf("submitInquiry")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitInquiryMutation.Data {
    var submitInquiry: SubmitInquiryMutation.SubmitInquiry? = null
    while (true) {
      // The @Suppress only silences an IDE inspection on this when and does not change what the
      // loop does.
      @Suppress("KotlinConstantConditions") when(reader.selectName(RESPONSE_KEYS)) {
        0 -> submitInquiry = SubmitInquiryMutationIdAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // submitInquiry itself must be present, so a missing key throws here, though its inner
    // clientMutationId may still be null.
    return SubmitInquiryMutation.Data(submitInquiry = submitInquiry!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitInquiryMutation.Data) {
    writer.name("submitInquiry")
    SubmitInquiryMutationIdAdapter.obj().toJson(writer, customScalarAdapters, value.submitInquiry)
  }
}
