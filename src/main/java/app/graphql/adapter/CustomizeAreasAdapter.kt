/*
 * Reads and writes one entry of the galdaBexLists array: a displaySite string plus a
 * customizeAreas array whose elements are objects handled by CouponCardAdapter.
 * GaldaBexListsAdapter calls it through obj().list(), which supplies the array and object brackets
 * around the bare fields read and written here.
 */
package app.graphql.adapter

import app.api2.GaldaBexQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * [GaldaBexQuery.GaldaBexList]に対するアダプター
 */
object CustomizeAreasAdapter : Adapter<GaldaBexQuery.GaldaBexList> {
    private val responseNames = listOf("displaySite", "customizeAreas")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GaldaBexQuery.GaldaBexList {
        var displaySite: String? = null
        var customizeAreas: List<GaldaBexQuery.GaldaBex>? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> displaySite = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes each element object and list() iterates the JSON array,
                // so CouponCardAdapter only sees one element's fields at a time.
                1 -> customizeAreas = CouponCardAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required: a missing key leaves null and the !! throws
        // NullPointerException; an empty customizeAreas array is accepted as an empty list.
        return GaldaBexQuery.GaldaBexList(
            displaySite = displaySite!!,
            customizeAreas = customizeAreas!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GaldaBexQuery.GaldaBexList) {
        writer.name("displaySite")
        StringAdapter.toJson(writer, customScalarAdapters, value.displaySite)
        writer.name("customizeAreas")
        // Writes the elements in list order, mirroring the reading path.
        CouponCardAdapter.obj().list().toJson(writer, customScalarAdapters, value.customizeAreas)
    }

}
