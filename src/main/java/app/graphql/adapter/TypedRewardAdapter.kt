/*
 * Parses one trivia content item in two passes. The first pass collects __typename, rewind goes
 * back to the start of the same object, and TriviaFragmentAdapter then reads the fragment fields;
 * both parts form a TriviaContentsV2. toJson writes __typename followed by the fragment's fields
 * into one flat object.
 */
package app.graphql.adapter

import app.api2.EntertainmentInfoQuery
import app.trivia.TriviaFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedRewardAdapter : Adapter<EntertainmentInfoQuery.TriviaContentsV2> {
    private val responseNames = listOf(
        "__typename"
    )

    /**
     * This method needs a reader that can rewind, and ContentListsAdapter supplies one by wrapping
     * the adapter with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntertainmentInfoQuery.TriviaContentsV2 {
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
        return TriviaFragmentAdapter.fromJson(reader, customScalarAdapters).let { triviaFragment -> EntertainmentInfoQuery.TriviaContentsV2(
            __typename = typename!!,
            triviaFragment = triviaFragment
        )
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntertainmentInfoQuery.TriviaContentsV2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No new name or object is started before this call, so the fragment's fields land next to
        // __typename.
        TriviaFragmentAdapter.toJson(writer, customScalarAdapters, value.triviaFragment)
    }
}
