/*
 * Describes the TriviaInProgress operation, which loads one trivia item by its ID-typed variable
 * id. It asks for the TriviaFragment fields and the question's body and choices, but requests no
 * answer block. As a data class, instances compare and hash by id alone. serializeVariables writes
 * id through TriviaInProgressVariablesAdapter, and TriviaContentAdapter parses the reply into
 * Data.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.TriviaContentAdapter
import app.graphql.adapter.TriviaInProgressVariablesAdapter
import app.trivia.TriviaFragment
import app.trivia.TriviaQuestionFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 *
 *    query TriviaInProgress($id: ID!) {
 *        triviaContent(id: $id) {
 *            ...TriviaFragment
 *            question {
 *                ...TriviaQuestionFragment
 *            }
 *        }
 *    }
 *
 *    fragment TriviaEntryDataFragment on TriviaEntryData {
 *        gainedEntryActivityPoint
 *    }
 *
 *    fragment TriviaPlayDataFragment on TriviaPlayData {
 *        selectedChoice {
 *            id
 *            text
 *        }
 *        isCorrect
 *        gainedPlayActivityPoint
 *    }
 *
 *    fragment TriviaFragment on TriviaContent {
 *        id
 *        startDateTime
 *        endDateTime
 *        likeCount
 *        entryActivityPoint
 *        correctActivityPoint
 *        incorrectActivityPoint
 *        userData {
 *            entryData {
 *                ...TriviaEntryDataFragment
 *            }
 *            playData {
 *                ...TriviaPlayDataFragment
 *            }
 *        }
 *        userEvaluationData {
 *            liked
 *        }
 *    }
 *
 *    fragment TriviaQuestionFragment on TriviaQuestion {
 *        body
 *        choices {
 *            id
 *            text
 *        }
 *    }
 *
 */
data class TriviaInProgressQuery(val id: String) : Query<TriviaInProgressQuery.Data> {
    companion object {
        /**
         * The variable is declared ID! and written as \$id, so Kotlin leaves the GraphQL variable
         * untouched. The sent text also adds __typename to each object that holds a fragment
         * spread.
         */
        val document =
            "query TriviaInProgress(\$id: ID!) { triviaContent(id: \$id) { __typename ...TriviaFragment question { __typename ...TriviaQuestionFragment } } }  fragment TriviaEntryDataFragment on TriviaEntryData { gainedEntryActivityPoint }  fragment TriviaPlayDataFragment on TriviaPlayData { selectedChoice { id text } isCorrect gainedPlayActivityPoint }  fragment TriviaFragment on TriviaContent { id startDateTime endDateTime likeCount entryActivityPoint correctActivityPoint incorrectActivityPoint userData { entryData { __typename ...TriviaEntryDataFragment } playData { __typename ...TriviaPlayDataFragment } } userEvaluationData { liked } }  fragment TriviaQuestionFragment on TriviaQuestion { body choices { id text } }"
    }

    /**
     * Null when the server returns no content for the given id.
     */
    data class Data(val triviaContent: TriviaContent?) : Query.Data

    data class Question(val __typename: String, val triviaQuestionFragment: TriviaQuestionFragment)

    /**
     * The question wrapper is non-null, and the TriviaFragment fields come from this same response
     * object.
     */
    data class TriviaContent(val __typename: String, val question: Question, val triviaFragment: TriviaFragment)

    /**
     * Passes this query, so the adapter can read id from it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        TriviaInProgressVariablesAdapter.serialize(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> =
        TriviaContentAdapter.obj()

    override fun id(): String =
        "fee2787ba94379314e694eb08110bd90ee170625ad75254bd0d757b30fc93073"

    override fun document(): String =
        Companion.document

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    /**
     * Matches the operation name in the document string.
     */
    override fun name(): String =
        "TriviaInProgress"
}
