/*
 * Reads and writes the Data of the status-up action link query, which carries one optional string,
 * statusUpActionLink. The object braces come from whatever wraps this adapter, and nothing after
 * the loop can throw.
 */
package app.graphql.adapter

import app.api2.StatusUpActionLinkQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object StatusUpActionLinkAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("statusUpActionLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var statusUpActionLink: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter.nullable() turns a JSON null into a null string. An absent key
                // leaves the initial null in place, so both cases give the same Data.
                0 -> statusUpActionLink = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(
            statusUpActionLink = statusUpActionLink
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("statusUpActionLink")
        // The name is always written, and a null link becomes JSON null.
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.statusUpActionLink)
    }
}
