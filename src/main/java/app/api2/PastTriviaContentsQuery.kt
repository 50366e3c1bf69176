/*
 * Defines a paged GraphQL query for past trivia contents and the typed model of its response. The
 * page size and optional cursor are written out through PaginationInputAdapter, and
 * PastTriviaContentsAdapter reads the JSON reply into Data. The reply nests as Data, then
 * PastTriviaContents, its edges and each edge's Node, whose fields arrive through fragments
 * declared in DOCUMENT.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.PaginationInputAdapter
import app.graphql.adapter.PastTriviaContentsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.trivia.TriviaAnswerFragment
import app.trivia.TriviaFragment
import app.trivia.TriviaQuestionFragment

/**
 * first fills the document's non-null $first; after is Optional, so Optional.Absent leaves the
 * variable out, while a present null sends an explicit null.
 */
data class PastTriviaContentsQuery(
  val first: Int,
  val after: Optional<String?>,
) : Query<PastTriviaContentsQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaginationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PastTriviaContentsAdapter.obj()

  override fun id(): String = "4b0ce8cfbf41ac4398add982b7dcc10bdc1c6fa3e7907f18a5510ac6547daa4a"

  override fun document(): String = DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun name(): String = "PastTriviaContents"

  data class Data(
    val pastTriviaContents: PastTriviaContents,
  ) : Query.Data

  data class PastTriviaContents(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val node: Node,
    val cursor: String,
  )

  /**
   * The node's own trivia fields are grouped in triviaFragment, while answer and question each
   * carry their own fragment; __typename is requested at every level that spreads a fragment.
   */
  data class Node(
    val __typename: String,
    val answer: Answer,
    val question: Question,
    val triviaFragment: TriviaFragment,
  )

  data class Answer(
    val __typename: String,
    val triviaAnswerFragment: TriviaAnswerFragment,
  )

  data class Question(
    val __typename: String,
    val triviaQuestionFragment: TriviaQuestionFragment,
  )

  /**
   * endCursor is the value to pass as after to fetch the next page, and hasNextPage tells whether
   * that page exists; both cursors may be null.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )

  companion object {
    /**
     * Holds the operation and all five fragments it uses, including TriviaEntryDataFragment and
     * TriviaPlayDataFragment, which are reached only through TriviaFragment.
     */
    val DOCUMENT: String
      get() = "query PastTriviaContents(\$first: PaginationAmount!, \$after: String) { pastTriviaContents(first: \$first, after: \$after) { edges { node { __typename answer { __typename ...TriviaAnswerFragment } question { __typename ...TriviaQuestionFragment } ...TriviaFragment } cursor } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } }  fragment TriviaAnswerFragment on TriviaAnswer { correctChoice { id text } explanation }  fragment TriviaQuestionFragment on TriviaQuestion { body choices { id text } }  fragment TriviaEntryDataFragment on TriviaEntryData { gainedEntryActivityPoint }  fragment TriviaPlayDataFragment on TriviaPlayData { selectedChoice { id text } isCorrect gainedPlayActivityPoint }  fragment TriviaFragment on TriviaContent { id startDateTime endDateTime likeCount entryActivityPoint correctActivityPoint incorrectActivityPoint userData { entryData { __typename ...TriviaEntryDataFragment } playData { __typename ...TriviaPlayDataFragment } } userEvaluationData { liked } }"
  }
}
