package app.graphql.adapter

import app.api2.SubmitInquiryMutation

object SubmitInquiryResultAdapter : U2.b_2<SubmitInquiryMutation> {
  /**
   * This type is only ever written, so reading it always throws.
   */
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2): SubmitInquiryMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: SubmitInquiryMutation) {
    writer.y1("message")
    U2.d_2.a.a(writer, customScalarAdapters, value.message)
    // mutationId is only written when a value was given
    if(value.mutationId is U2.y_2.c_2<*>) {
      writer.y1("mutationId")
      // The cast is unchecked, since the check above confirms only the wrapper class.
      U2.d_2.e(U2.d_2.i).a(writer, customScalarAdapters, value.mutationId as U2.y_2.c_2<String?>)
    }
  }
}
