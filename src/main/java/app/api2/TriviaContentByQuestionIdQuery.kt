/*
 * Describes the TriviaContentByQuestionId operation, which looks up one trivia item by its
 * questionId. It returns the answer (correct choice and explanation), the question (body and
 * choices) and the TriviaFragment fields with the user's entry, play and like data. As a data
 * class, two queries with the same questionId are equal, so questionId is the only thing that
 * tells instances apart. serializeVariables hands this instance to the variables adapter, which
 * writes questionId into the request. adapter() parses the reply into Data.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.TriviaContentByQuestionIdAdapter
import app.graphql.adapter.TriviaContentByQuestionIdVariablesAdapter
import app.trivia.TriviaAnswerFragment
import app.trivia.TriviaFragment
import app.trivia.TriviaQuestionFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 *
 *    query TriviaContentByQuestionId($questionId: String!) {
 *        triviaContentByQuestionId(questionId: $questionId) {
 *            answer {
 *                ...TriviaAnswerFragment
 *            }
 *            question {
 *                ...TriviaQuestionFragment
 *            }
 *            ...TriviaFragment
 *        }
 *    }
 *
 *    fragment TriviaAnswerFragment on TriviaAnswer {
 *        correctChoice {
 *            id
 *            text
 *        }
 *        explanation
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
 */
data class TriviaContentByQuestionIdQuery(val questionId: String) : Query<TriviaContentByQuestionIdQuery.Data> {
    companion object {
        /**
         * \$ keeps Kotlin from treating $questionId as a string template, so the GraphQL variable
         * goes out literally. The sent text also adds __typename to the root result, answer,
         * question, entryData and playData, which the KDoc above leaves out.
         */
        val document =
            "query TriviaContentByQuestionId(\$questionId: String!) { triviaContentByQuestionId(questionId: \$questionId) { __typename answer { __typename ...TriviaAnswerFragment } question { __typename ...TriviaQuestionFragment } ...TriviaFragment } }  fragment TriviaAnswerFragment on TriviaAnswer { correctChoice { id text } explanation }  fragment TriviaQuestionFragment on TriviaQuestion { body choices { id text } }  fragment TriviaEntryDataFragment on TriviaEntryData { gainedEntryActivityPoint }  fragment TriviaPlayDataFragment on TriviaPlayData { selectedChoice { id text } isCorrect gainedPlayActivityPoint }  fragment TriviaFragment on TriviaContent { id startDateTime endDateTime likeCount entryActivityPoint correctActivityPoint incorrectActivityPoint userData { entryData { __typename ...TriviaEntryDataFragment } playData { __typename ...TriviaPlayDataFragment } } userEvaluationData { liked } }"
    }

    data class Answer(val __typename: String, val triviaAnswerFragment: TriviaAnswerFragment)

    /**
     * Null when the response carries no content for the given questionId.
     */
    data class Data(val triviaContentByQuestionId: TriviaContentByQuestionId?) : Query.Data

    data class Question(val __typename: String, val triviaQuestionFragment: TriviaQuestionFragment)

    /**
     * The TriviaFragment fields sit on this same object in the response, so they are held as a
     * separate property next to answer and question. Both answer and question are non-null here,
     * even though the enclosing field is nullable.
     */
    data class TriviaContentByQuestionId(val __typename: String, val answer: Answer, val question: Question, val triviaFragment: TriviaFragment)

    /**
     * Passes this query, so the adapter can read questionId from it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        TriviaContentByQuestionIdVariablesAdapter.serialize(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> =
        TriviaContentByQuestionIdAdapter.obj()

    override fun id(): String =
        "4cf43e4b4d63e29c1207c4879dc0f4ea58c35d7d7e4b869591e893170c6b9b9b"

    override fun document(): String =
        Companion.document

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    /**
     * Matches the operation name in the document string.
     */
    override fun name(): String =
        "TriviaContentByQuestionId"
}
