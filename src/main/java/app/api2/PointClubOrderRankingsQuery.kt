/*
 * Describes the PointClubOrderRankings query, which takes no variables and asks for ranking
 * categories, each with its type, label and list of prizes. PointClubOrderRankingsAdapter parses
 * the response into Data. Rankings and prizes are read through fragments defined in the same
 * document string, so the fragment classes and the document's selections must agree.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.PointClubOrderRankingsAdapter
import app.trivia.PointClubOrderRankingFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PointClubOrderRankingsQuery : Query<PointClubOrderRankingsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = getDocument()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String = "PointClubOrderRankings"

    override fun adapter(): Adapter<Data> = PointClubOrderRankingsAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The query has no variables.
    }

    /**
     * With no variables, every instance requests the same thing, so any two instances of this
     * exact class count as equal and share one hash.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * The list is nullable, so a null rankings field stays null rather than becoming an empty
     * list.
     */
    data class Data(val pointClubOrderRankings: List<PointClubOrderRanking>?) : Query.Data

    data class PointClubOrderRanking(val __typename: String, val pointClubOrderRankingFragment: PointClubOrderRankingFragment)

    companion object {
        const val OPERATION_ID: String =
            "bb3e07663711affcfa92cc654dfa7b40d844f96ba439e4b2aca4fe1ef6a9f5cc"

        fun getDocument(): String =
            "query PointClubOrderRankings { pointClubOrderRankings { __typename ...PointClubOrderRankingFragment } }  fragment PointClubPrizeFragment on PointClubPrize { name linkUrl imageUrl point pointToGet }  fragment PointClubOrderRankingFragment on PointClubOrderRanking { categoryType categoryLabel prizes { __typename ...PointClubPrizeFragment } }"
    }
}
