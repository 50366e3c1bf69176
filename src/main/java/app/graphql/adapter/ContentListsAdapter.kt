/*
 * Builds EntertainmentInfoQuery.Data from three optional arrays: trivia items, roulette items and
 * action-reward content lists. Each name in responseNames maps by its position to a branch of
 * fromJson, and that branch picks the element adapter. toJson writes the same three names in the
 * same order.
 */
package app.graphql.adapter

import app.api2.EntertainmentInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContentListsAdapter : Adapter<EntertainmentInfoQuery.Data> {
    /**
     * This order must match the indices 0, 1 and 2 in fromJson. If two names were swapped without
     * swapping their branches, one field would be fed to the wrong adapter.
     */
    private val responseNames = listOf(
        "triviaContentsV2",
        "rouletteContents",
        "actionRewardContentLists"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntertainmentInfoQuery.Data {
        var triviaContentsV2: List<EntertainmentInfoQuery.TriviaContentsV2>? = null
        var rouletteContents: List<EntertainmentInfoQuery.RouletteContent>? = null
        var actionRewardContentLists: List<EntertainmentInfoQuery.ActionRewardContentList>? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers each element so that TypedRewardAdapter can read the object
                // twice, once for __typename and once for the fragment.
                0 -> triviaContentsV2 = TypedRewardAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> rouletteContents = TypedContentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // A plain obj() is enough here because ActionRewardContentsAdapter reads each
                // object only once.
                2 -> actionRewardContentLists = ActionRewardContentsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return EntertainmentInfoQuery.Data(
            triviaContentsV2 = triviaContentsV2,
            rouletteContents = rouletteContents,
            actionRewardContentLists = actionRewardContentLists
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntertainmentInfoQuery.Data) {
        writer.name("triviaContentsV2")
        TypedRewardAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.triviaContentsV2)
        writer.name("rouletteContents")
        TypedContentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.rouletteContents)
        writer.name("actionRewardContentLists")
        ActionRewardContentsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.actionRewardContentLists)
    }
}
