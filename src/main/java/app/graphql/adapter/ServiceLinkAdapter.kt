/*
 * Converts one service pickup entry of the home info query: four required fields, service, name,
 * linkUrl and a displayBadge flag. ResponseDataAdapter reads a list of these through obj(), which
 * supplies the object braces, and this adapter handles the fields between them.
 */
package app.graphql.adapter

import app.api2.HomeInfoQuery.M3comServicePickup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ServiceLinkAdapter : Adapter<M3comServicePickup> {
    /**
     * A name's index in this list equals its when branch: for example, "linkUrl" gives 2, and
     * branch 2 has StringAdapter read the URL text.
     */
    private val RESPONSE_NAMES = listOf("service", "name", "linkUrl", "displayBadge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): M3comServicePickup {
        var service: String? = null
        var name: String? = null
        var linkUrl: String? = null
        var displayBadge: Boolean? = null

        while (true) {
            // Keys may come in any order, and keys not in RESPONSE_NAMES are skipped by selectName
            // before it returns.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> service = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> linkUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> displayBadge = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are non-null in M3comServicePickup, so any missing key makes the
        // matching !! throw and no partial entry is built.
        return M3comServicePickup(
            service = service!!,
            name = name!!,
            linkUrl = linkUrl!!,
            displayBadge = displayBadge!!
        )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and all four always appear because none can be
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: M3comServicePickup) {
        writer.name("service")
        StringAdapter.toJson(writer, customScalarAdapters, value.service)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("linkUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.linkUrl)

        writer.name("displayBadge")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.displayBadge)
    }
}
