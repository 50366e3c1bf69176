package app.api2

import U2.b_2
import U2.d_2
import U2.k_2
import U2.t_2
import Y2.g_2
import app.graphql.adapter.RecordPushNotificationConversionAdapter
import app.graphql.adapter.RecordPushNotificationConversionMutationSerializer

/**
 * Both ids map to non-null Long! variables in the document below.
 */
data class RecordPushNotificationConversionMutation(
    val receiverId: Long,
    val pushMessageId: Long,
) : t_2<RecordPushNotificationConversionMutation.Data> {
    // Operation id
    override fun c(): String {
        return "bf32a9e29dbeffeeec0c49d3d84ee91f5fb70c8674a39da3c9e28e1d5bdbbea9"
    }

    // GraphQL document
    override fun d(): String = OPERATION_DOCUMENT

    // Operation name
    override fun e(): String {
        return "RecordPushNotificationConversion"
    }

    // Writes the operation variables
    override fun a(
        writer: g_2,
        customScalarAdapters: k_2,
    ) {
        RecordPushNotificationConversionMutationSerializer.serialize(
            writer,
            customScalarAdapters,
            this
        )
    }

    // Adapter for the response data
    override fun b(): b_2<Data> {
        return d_2.d(RecordPushNotificationConversionAdapter, false)
    }

    data class Data(
        val recordPushNotificationConversion: RecordPushNotificationConversion,
    ) : t_2.a_2

    /**
     * clientMutationId is nullable, so callers must handle a response without it.
     */
    data class RecordPushNotificationConversion(
        val clientMutationId: String?,
    )

    companion object {
        /**
         * Each "$" is split from its variable name so Kotlin does not read $receiverId as a string
         * template; the server must get the literal GraphQL variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation RecordPushNotificationConversion($"+"receiverId: Long!, $"+"pushMessageId: Long!) { recordPushNotificationConversion(input: { receiverId: $"+"receiverId pushMessageId: $"+"pushMessageId } ) { clientMutationId } }"
    }
}
