/*
 * Top of the GaldaBexQuery response: reads the galdaBexLists array and hands each element object
 * to CustomizeAreasAdapter, which in turn passes the customizeAreas elements to CouponCardAdapter.
 * Writing walks the same chain in the same order.
 */
package app.graphql.adapter

import app.api2.GaldaBexQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * [GaldaBexQuery.Data]に対するアダプター
 */
object GaldaBexListsAdapter : Adapter<GaldaBexQuery.Data> {
    private val responseNames = listOf("galdaBexLists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GaldaBexQuery.Data {
        var galdaBexLists: List<GaldaBexQuery.GaldaBexList>? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // list() reads every element of the array in order, and obj() opens each element's
                // object before CustomizeAreasAdapter reads its two fields.
                0 -> galdaBexLists = CustomizeAreasAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The list itself is required. A missing or null galdaBexLists key throws
        // NullPointerException. An empty list is accepted.
        return GaldaBexQuery.Data(galdaBexLists = galdaBexLists!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GaldaBexQuery.Data) {
        writer.name("galdaBexLists")
        // value.galdaBexLists is non-null by type, so the key is always written, possibly as an
        // empty array.
        CustomizeAreasAdapter.obj().list().toJson(writer, customScalarAdapters, value.galdaBexLists)
    }

}
