/*
 * Describes a GraphQL mutation that submits an inquiry message with an optional client mutation id
 * and reads back the clientMutationId. serializeVariables hands this instance to
 * SubmitInquiryResultAdapter to write the variables. adapter() parses the response into Data
 * through SubmitInquiryDataAdapter.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.SubmitInquiryDataAdapter
import app.graphql.adapter.SubmitInquiryResultAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Absent is the Apollo value for a variable that is left out, which differs from
 * Optional.Present(null). The document declares $mutationId as a nullable String, so either form
 * matches the declared type.
 */
data class SubmitInquiryMutation(val message: String, val mutationId: Optional<String?> = Optional.Absent) : Mutation<SubmitInquiryMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SubmitInquiryResultAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return SubmitInquiryDataAdapter.obj()
    }
    override fun id(): String {
        return "2227d90f1007c295edf372f4a8c61bf5f8be61329fec02c6529e8587d73d3e3b"
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun name(): String {
        return "SubmitInquiry"
    }

    data class Data(val submitInquiry: SubmitInquiry) : Mutation.Data

    data class SubmitInquiry(val clientMutationId: String?)

    companion object {
        fun document(): String = "mutation SubmitInquiry(\$message: String!, \$mutationId: String) { submitInquiry(input: { message: \$message clientMutationId: \$mutationId } ) { clientMutationId } }"
    }
}
