/*
 * Converts one PointClubOrderRankingsQuery.PointClubOrderRanking to and from JSON as a __typename
 * plus a fragment. fromJson reads __typename in a first pass, rewinds, and then lets
 * PointClubOrderRankingFragmentAdapter read the whole object again into the fragment. This
 * two-pass read relies on the buffered reader that PointClubOrderRankingsAdapter supplies through
 * obj(true). toJson writes __typename and then hands the same open object to the fragment adapter
 * for its fields.
 */
package app.graphql.adapter

import app.api2.PointClubOrderRankingsQuery
import app.trivia.PointClubOrderRankingFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RankingTypenameAdapter: Adapter<PointClubOrderRankingsQuery.PointClubOrderRanking>{
    private val responseNames: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.run {
        var __typename: String? = null
        while (true) {
            when (selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(
                    reader = this,
                    customScalarAdapters = customScalarAdapters,
                )
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start
        rewind()
        val pointClubOrderRankingFragment = PointClubOrderRankingFragmentAdapter.fromJson(reader,
            customScalarAdapters)
        // __typename!! throws NullPointerException when the first pass met no __typename.
        PointClubOrderRankingsQuery.PointClubOrderRanking(
            __typename = __typename!!,
            pointClubOrderRankingFragment = pointClubOrderRankingFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PointClubOrderRankingsQuery.PointClubOrderRanking,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.__typename,
        )
        // There is no beginObject or endObject here; the enclosing obj adapter opens and closes
        // the object.
        PointClubOrderRankingFragmentAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.pointClubOrderRankingFragment
        )
    }
}
