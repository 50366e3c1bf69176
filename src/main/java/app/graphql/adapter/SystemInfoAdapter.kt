/*
 * Parses and writes the me object of UserInfoQuery as three required strings, systemCode, name and
 * preferredTitle, each passed through StringAdapter. It is reached through MeAdapter, whose obj()
 * wrapper opens and closes the object around these field-only reads and writes.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.api2.UserInfoQuery

object SystemInfoAdapter : Adapter<UserInfoQuery.Me> {
    private val RESPONSE_NAMES = listOf("systemCode", "name", "preferredTitle")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoQuery.Me {
        var systemCode: String? = null
        var name: String? = null
        var preferredTitle: String? = null

        while (true) {
            // selectName returns the position in RESPONSE_NAMES, so 0, 1 and 2 map to the three
            // fields in list order, whatever order the keys arrive in.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> systemCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> preferredTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields must be present; any missing one makes its !! throw
        // NullPointerException.
        return UserInfoQuery.Me(
            systemCode = systemCode!!,
            name = name!!,
            preferredTitle = preferredTitle!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInfoQuery.Me) {
        writer.name("systemCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.systemCode)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("preferredTitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.preferredTitle)
    }

}
