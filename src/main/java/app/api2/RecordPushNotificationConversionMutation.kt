/*
 * Describes one GraphQL mutation that records a push-notification conversion for a receiver and a
 * message. The instance holds the two ids. Apollo writes them through serializeVariables, sends
 * the document text with the operation name, and reads the reply through adapter into Data, which
 * wraps a payload whose only field is a nullable clientMutationId.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.RecordPushNotificationConversionAdapter
import app.graphql.adapter.RecordPushNotificationConversionMutationSerializer

data class RecordPushNotificationConversionMutation(
    val receiverId: Long,
    val pushMessageId: Long,
) : Mutation<RecordPushNotificationConversionMutation.Data> {
    // Operation id
    override fun id(): String {
        return "bf32a9e29dbeffeeec0c49d3d84ee91f5fb70c8674a39da3c9e28e1d5bdbbea9"
    }

    // GraphQL document
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The root is a field called "data" typed as the Mutation object.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    // Operation name
    override fun name(): String {
        return "RecordPushNotificationConversion"
    }

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Passes this operation so the serializer can read receiverId and pushMessageId from it.
        RecordPushNotificationConversionMutationSerializer.serialize(
            writer,
            customScalarAdapters,
            this
        )
    }

    // Adapter for the response data
    override fun adapter(): Adapter<Data> {
        // obj() wraps the adapter so that Data is read from a JSON object.
        return RecordPushNotificationConversionAdapter.obj()
    }

    data class Data(
        val recordPushNotificationConversion: RecordPushNotificationConversion,
    ) : Mutation.Data

    /**
     * The document selects only clientMutationId, so the payload holds nothing else, and it may be
     * null.
     */
    data class RecordPushNotificationConversion(
        val clientMutationId: String?,
    )

    companion object {
        /**
         * Splitting "$" from each variable name keeps Kotlin from reading them as string
         * templates. The variables, both non-null Long, go inline into one input object, and the
         * getter rebuilds the string on every call.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation RecordPushNotificationConversion($"+"receiverId: Long!, $"+"pushMessageId: Long!) { recordPushNotificationConversion(input: { receiverId: $"+"receiverId pushMessageId: $"+"pushMessageId } ) { clientMutationId } }"
    }
}
