/*
 * Maps the submitInquiry payload, which holds only clientMutationId, to
 * SubmitInquiryMutation.SubmitInquiry and back.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

import app.api2.SubmitInquiryMutation

object SubmitInquiryMutationIdAdapter : Adapter<SubmitInquiryMutation.SubmitInquiry> {
    private val RESPONSE_KEYS = listOf("clientMutationId")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SubmitInquiryMutation.SubmitInquiry {
        var clientMutationId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // NullableStringAdapter accepts JSON null as well as a string, so clientMutationId
                // ends up null both when the value is null and when the key is absent.
                0 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, unlike the sibling adapters, so a missing field does not make this
        // method throw.
        return SubmitInquiryMutation.SubmitInquiry(
            clientMutationId = clientMutationId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitInquiryMutation.SubmitInquiry,
    ) {
        writer.name("clientMutationId")
        // A null value is written out as JSON null rather than dropping the key.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
    }
}
