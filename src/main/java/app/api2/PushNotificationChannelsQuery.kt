/*
 * Describes the PushNotificationChannels query, which takes no variables and fetches each push
 * notification channel's id, name, description and permissionEnabled flag.
 * PushNotificationChannelsAdapter turns the response into Data. The document selects plain fields
 * only, with no fragments.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.PushNotificationChannelsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PushNotificationChannelsQuery : Query<PushNotificationChannelsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = getDocument()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String = "PushNotificationChannels"

    override fun adapter(): Adapter<Data> = PushNotificationChannelsAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The query has no variables.
    }

    /**
     * Instances carry no state, so equality is by class alone: any two instances of this query are
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Unlike the other queries here, this list is non-null, so Data cannot be built without a
     * channels list, though an empty list is still allowed.
     */
    data class Data(val pushNotificationChannels: List<PushNotificationChannel>) : Query.Data

    data class PushNotificationChannel(
        val id: String,
        val name: String,
        val description: String,
        val permissionEnabled: Boolean
    )

    companion object {
        const val OPERATION_ID: String = "18ec1fe528482eb260734c62872f5937eb7505de5d8e5c67702619ac2ded2ab9"

        fun getDocument(): String =
            "query PushNotificationChannels { pushNotificationChannels { id name description permissionEnabled } }"
    }
}
