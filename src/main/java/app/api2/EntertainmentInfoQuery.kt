/*
 * Describes a GraphQL query that fetches, in one request, trivia contents within a since–until
 * window, multipliable roulette contents and action-reward content lists.
 * EntertainmentInfoVariablesAdapter sends both bounds as OffsetDateTime variables, and
 * ContentListsAdapter parses the reply into Data. Any of the three top-level lists may be null.
 * Trivia and roulette entries wrap shared fragments that the document defines after the operation.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.ContentListsAdapter
import app.graphql.adapter.EntertainmentInfoVariablesAdapter
import app.trivia.RouletteFragment
import app.trivia.TriviaFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class EntertainmentInfoQuery(
    val since: String,
    val until: String
) : Query<EntertainmentInfoQuery.Data> {

    /**
     * since and until are plain Strings with no check in this class, so callers must supply text
     * that the server accepts for its OffsetDateTime type.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = EntertainmentInfoVariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = ContentListsAdapter.obj()

    override fun id(): String {
        return "4b185715a7040f94c0d91238250c16f3ee2df5cf282afa6da0c54b4e4375ed2d"
    }

    override fun document(): String = getDocument()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String {
        return "EntertainmentInfo"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntertainmentInfoQuery) return false

        if (since != other.since) return false
        if (until != other.until) return false

        return true
    }

    /**
     * Combines both bounds with the usual 31-multiplier pattern, matching equals, which compares
     * since and until. Swapping the two bounds therefore generally gives a different hash and
     * never counts as equal unless both strings match.
     */
    override fun hashCode(): Int {
        var result = since.hashCode()
        result = 31 * result + until.hashCode()
        return result
    }

    override fun toString(): String {
        return "EntertainmentInfoQuery(since=$since, until=$until)"
    }

    data class Data(
        val triviaContentsV2: List<TriviaContentsV2>?,
        val rouletteContents: List<RouletteContent>?,
        val actionRewardContentLists: List<ActionRewardContentList>?
    ) : Query.Data

    data class ActionRewardContentList(
        val actionRewardContents: List<ActionRewardContent>?
    )

    /**
     * completed is non-nullable, while either date bound may be absent, so code that checks
     * whether a reward is active must handle a missing start or end.
     */
    data class ActionRewardContent(
        val completed: Boolean,
        val startDateTime: String?,
        val endDateTime: String?
    )

    data class TriviaContentsV2(
        val __typename: String,
        val triviaFragment: TriviaFragment
    )

    data class RouletteContent(
        val __typename: String,
        val rouletteFragment: RouletteFragment
    )

    companion object {
        fun getDocument(): String {
            // rouletteContents is always requested with multipliable: true, regardless of the
            // variables. The fragments nest: TriviaFragment spreads TriviaEntryDataFragment and
            // TriviaPlayDataFragment, and RouletteFragment spreads RoulettePlayDataFragment, so
            // every one of them must stay in this string.
            return "query EntertainmentInfo(${'$'}since: OffsetDateTime!, ${'$'}until: OffsetDateTime!) { triviaContentsV2(since: ${'$'}since, until: ${'$'}until) { __typename ...TriviaFragment } rouletteContents(multipliable: true) { __typename ...RouletteFragment } actionRewardContentLists { actionRewardContents { completed startDateTime endDateTime } } }  fragment TriviaEntryDataFragment on TriviaEntryData { gainedEntryActivityPoint }  fragment TriviaPlayDataFragment on TriviaPlayData { selectedChoice { id text } isCorrect gainedPlayActivityPoint }  fragment TriviaFragment on TriviaContent { id startDateTime endDateTime likeCount entryActivityPoint correctActivityPoint incorrectActivityPoint userData { entryData { __typename ...TriviaEntryDataFragment } playData { __typename ...TriviaPlayDataFragment } } userEvaluationData { liked } }  fragment RoulettePlayDataFragment on RoulettePlayData { gainedPlayActivityPoint }  fragment RouletteFragment on RouletteContent { id startDateTime endDateTime multiple multipleLandingPageLink userData { playData { __typename ...RoulettePlayDataFragment } } }"
        }
    }
}
