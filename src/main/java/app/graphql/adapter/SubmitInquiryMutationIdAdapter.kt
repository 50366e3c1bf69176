package app.graphql.adapter

import app.api2.SubmitInquiryMutation

object SubmitInquiryMutationIdAdapter : U2.b_2<SubmitInquiryMutation.SubmitInquiry> {
    private val RESPONSE_KEYS = listOf("clientMutationId")
    override fun b(
        reader: Y2.f_2,
        customScalarAdapters: U2.k_2,
    ): SubmitInquiryMutation.SubmitInquiry {
        var clientMutationId: String? = null
        while (true) {
            when (reader.p1(RESPONSE_KEYS)) {
                0 -> clientMutationId = U2.d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // clientMutationId is the only field here without !!, so an absent or null value still
        // builds a SubmitInquiry.
        return SubmitInquiryMutation.SubmitInquiry(
            clientMutationId = clientMutationId,
        )
    }

    override fun a(
        writer: Y2.g_2,
        customScalarAdapters: U2.k_2,
        value: SubmitInquiryMutation.SubmitInquiry,
    ) {
        // The key is always written, whatever its value.
        writer.y1("clientMutationId")
        U2.d_2.i.a(writer, customScalarAdapters, value.clientMutationId)
    }
}
