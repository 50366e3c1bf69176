/*
 * Builds a roulette content item by reading one JSON object twice. The first pass takes
 * __typename; the reader is then rewound, and RouletteFragmentAdapter reads the fragment fields
 * from the start of the same object. On output, __typename and the fragment's fields are written
 * side by side in one object.
 */
package app.graphql.adapter

import app.api2.EntertainmentInfoQuery
import app.trivia.RouletteFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedContentAdapter : Adapter<EntertainmentInfoQuery.RouletteContent> {
    private val responseNames = listOf(
        "__typename"
    )

    /**
     * This method relies on rewind, which is why ContentListsAdapter wraps the adapter with
     * obj(true) so each element is buffered first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntertainmentInfoQuery.RouletteContent {
        @Suppress("NAME_SHADOWING")
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The fragment is parsed before typename!! is checked, so a missing __typename only shows
        // up after the fragment read has succeeded.
        return RouletteFragmentAdapter.fromJson(reader, customScalarAdapters).let { rouletteFragment -> EntertainmentInfoQuery.RouletteContent(
            __typename = typename!!,
            rouletteFragment = rouletteFragment
        )
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntertainmentInfoQuery.RouletteContent) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        RouletteFragmentAdapter.toJson(writer, customScalarAdapters, value.rouletteFragment)
    }
}
