/*
 * Describes one GraphQL mutation that registers a device token as a push-notification receiver and
 * returns the server's receiver id. The client writes deviceToken and isDevelopment through
 * serializeVariables, sends document() or id(), and reads the reply through adapter() into Data.
 * Because this is a data class, two instances with the same token and flag compare equal.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.RegisterPushNotificationReceiverAdapter
import adapter.RegisterPushNotificationReceiverVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RegisterPushNotificationReceiverMutation(val deviceToken: String, val isDevelopment: Boolean) : Mutation<RegisterPushNotificationReceiverMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this instance to the variables adapter, which writes both constructor values as
        // JSON.
        RegisterPushNotificationReceiverVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return RegisterPushNotificationReceiverAdapter.obj()
    }
    override fun id(): String {
        return "e4da20620887ba6aa9b8d281f383b845b52b66bead5179dd4d2d03be3a48c6e2"
    }

    override fun document(): String {
        return Companion.document()
    }

    /**
     * The root field is named data on the Mutation type, matching the top-level key of a GraphQL
     * response.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun name(): String {
        return "RegisterPushNotificationReceiver"
    }
    data class Data(val registerPushNotificationReceiver: RegisterPushNotificationReceiver) : Mutation.Data

    data class RegisterPushNotificationReceiver(val receiverId: Long)

    companion object {
        fun document(): String = "mutation RegisterPushNotificationReceiver(\$deviceToken: String!, \$isDevelopment: Boolean!) { registerPushNotificationReceiver(input: { deviceToken: \$deviceToken isDevelopment: \$isDevelopment } ) { receiverId } }"
    }
}
