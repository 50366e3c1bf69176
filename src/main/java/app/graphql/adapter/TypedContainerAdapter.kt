/*
 * Reads a HomeInfoQuery.ActionRewardContent in two passes over the same JSON object. The first
 * pass takes only __typename; after rewind, ActionRewardContentFragmentAdapter reads the object
 * again, and both results are combined into one value. toJson works in reverse: it writes
 * __typename and then lets the fragment adapter add its fields to the same object, so those fields
 * sit beside __typename instead of in a nested object.
 */
package app.graphql.adapter

import app.api2.HomeInfoQuery
import app.trivia.ActionRewardContentFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedContainerAdapter : Adapter<HomeInfoQuery.ActionRewardContent> {
    private val responseNames = listOf(
        "__typename"
    )

    /**
     * rewind needs a reader that can replay the object, such as the buffered reader that obj(true)
     * provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeInfoQuery.ActionRewardContent {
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
        // typename!! throws if __typename did not appear in the first pass.
        return ActionRewardContentFragmentAdapter.fromJson(reader, customScalarAdapters).let { actionRewardContentFragment -> HomeInfoQuery.ActionRewardContent(
            __typename = typename!!,
            actionRewardContentFragment = actionRewardContentFragment
        )
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeInfoQuery.ActionRewardContent) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ActionRewardContentFragmentAdapter.toJson(writer, customScalarAdapters, value.actionRewardContentFragment)
    }
}
