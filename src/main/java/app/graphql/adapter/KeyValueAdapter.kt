/*
 * Converts a key and value string pair, the Param of the campaign list query, to and from a JSON
 * object; both strings are required when reading.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.api2.CampaignGaldaBexListQuery.Param

object KeyValueAdapter : Adapter<Param> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Param {
        var _key: String? = null
        var _value: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Reading {"key": "a"} alone leaves _value null, so its !! throws instead of building a
        // Param.
        return Param(
            key = _key!!,
            value = _value!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Param) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Though declared after the methods, this is set when the object is initialized, before either
     * method can run. Index 0 is key and index 1 is value.
     */
    private val RESPONSE_NAMES = listOf("key", "value")
}
