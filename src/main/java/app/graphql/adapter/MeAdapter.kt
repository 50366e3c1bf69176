/*
 * Reads and writes UserInfoQuery.Data, whose single me field is delegated to SystemInfoAdapter
 * inside an obj() wrapper that opens and closes the nested object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api2.UserInfoQuery

object MeAdapter : Adapter<UserInfoQuery.Data> {
    private val RESPONSE_NAMES = listOf("me")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoQuery.Data {
        var me: UserInfoQuery.Me? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = SystemInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the nullable doneLagacyToDo field, me is required: if the response lacks the key,
        // me!! throws NullPointerException instead of returning partial data.
        return UserInfoQuery.Data(
            me = me!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInfoQuery.Data) {
        writer.name("me")
        SystemInfoAdapter.obj().toJson(writer, customScalarAdapters, value.me)
    }
}
