/*
 * Converts one display site entry: a required displaySite string plus a required list of customize
 * areas, with each element delegated to CustomizeItemAdapter inside obj(). fromJson collects both
 * fields before building MyaGaldaBexList, and toJson writes them back in the order displaySite,
 * then myaCustomizeAreas.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.api2.MyaGaldaBexQuery

object DisplaySiteAdapter : Adapter<MyaGaldaBexQuery.MyaGaldaBexList> {
    private val RESPONSE_NAMES = listOf("displaySite", "myaCustomizeAreas")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyaGaldaBexQuery.MyaGaldaBexList {
        var _displaySite: String? = null
        var _myaCustomizeAreas: List<MyaGaldaBexQuery.MyaGaldaBex>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _displaySite = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each array element is one JSON object; obj() opens and closes it around
                // CustomizeItemAdapter, which only reads the names inside.
                1 -> _myaCustomizeAreas = (CustomizeItemAdapter.obj()).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields must have appeared. An empty array still counts, but a missing field makes
        // its !! throw.
        return MyaGaldaBexQuery.MyaGaldaBexList(
            displaySite = _displaySite!!,
            myaCustomizeAreas = _myaCustomizeAreas!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyaGaldaBexQuery.MyaGaldaBexList) {
        writer.name("displaySite")
        StringAdapter.toJson(writer, customScalarAdapters, value.displaySite)
        writer.name("myaCustomizeAreas")
        (CustomizeItemAdapter.obj()).list().toJson(writer, customScalarAdapters, value.myaCustomizeAreas)
    }
}
