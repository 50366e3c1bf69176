package app.graphql.adapter

import app.api2.SubmitInquiryMutation

object SubmitInquiryDataAdapter : U2.b_2<SubmitInquiryMutation.Data> {
  private val RESPONSE_KEYS = listOf("submitInquiry")
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2): SubmitInquiryMutation.Data {
    var submitInquiry: SubmitInquiryMutation.SubmitInquiry? = null
    // With a single key, only case 0 is handled and anything else ends the loop.
    while (true) {
      @Suppress("KotlinConstantConditions") when(reader.p1(RESPONSE_KEYS)) {
        0 -> submitInquiry = U2.d_2.d(SubmitInquiryMutationIdAdapter, false, 1, null).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // submitInquiry is required, so a response without it throws NullPointerException here.
    return SubmitInquiryMutation.Data(submitInquiry = submitInquiry!!)
  }

  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: SubmitInquiryMutation.Data) {
    writer.y1("submitInquiry")
    U2.d_2.d(SubmitInquiryMutationIdAdapter, false, 1, null).a(writer, customScalarAdapters, value.submitInquiry)
  }
}
