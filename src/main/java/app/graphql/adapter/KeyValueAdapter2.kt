/*
 * Converts a GaldaBexQuery.Param, a required key/value string pair, between JSON and Kotlin. Both
 * fields are matched by name in whatever order they appear, and are written back as key then
 * value.
 */
package app.graphql.adapter

import app.api2.GaldaBexQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * [GaldaBexQuery.Param]に対するアダプター
 */
internal object KeyValueAdapter2 : Adapter<GaldaBexQuery.Param> {
    private val responseNames = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GaldaBexQuery.Param {
        var key: String? = null
        var value: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both strings are required; if either key is missing, the matching !! throws
        // NullPointerException before the Param is built.
        return GaldaBexQuery.Param(
            key = key!!,
            value = value!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GaldaBexQuery.Param) {
        // A local alias only; both values go through the same non-null StringAdapter.
        val stringAdapter = StringAdapter
        writer.name("key")
        stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }


}
