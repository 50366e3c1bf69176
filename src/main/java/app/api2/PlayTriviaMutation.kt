/*
 * Describes the PlayTrivia GraphQL mutation for the Apollo runtime: it submits one chosen answer
 * for a trivia content and reads back the correct answer, the entry points gained and the play
 * result. The runtime takes the document text and operation id from the companion object. It
 * writes the three variables through ContentChoiceInputAdapter and parses the response into the
 * nested Data classes through PlayTriviaAdapter. Field names in those classes mirror the selection
 * set in the document, so the two must change together.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.ContentChoiceInputAdapter
import app.graphql.adapter.PlayTriviaAdapter
import app.trivia.TriviaAnswerFragment
import app.trivia.TriviaPlayDataFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two mutations with the same content id, choice id and mutationId compare equal.
 * mutationId defaults to Optional.Absent, which Apollo keeps distinct from a present null.
 */
data class PlayTriviaMutation(
    val contentId: String,
    val selectedChoiceId: String,
    val mutationId: Optional<String?> = Optional.Absent
) : Mutation<PlayTriviaMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = getDocument()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun name(): String = "PlayTrivia"

    override fun adapter(): Adapter<Data> = PlayTriviaAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The whole mutation is handed to the adapter, which reads contentId, selectedChoiceId and
        // mutationId from it to fill $contentId, $selectedChoiceId and $mutationId in the
        // document.
        ContentChoiceInputAdapter
            .toJson(writer, customScalarAdapters, this@PlayTriviaMutation)
    }

    data class Data(val playTrivia: PlayTrivia) : Mutation.Data

    data class PlayTrivia(
        val triviaAnswer: TriviaAnswer,
        val triviaEntryData: TriviaEntryData,
        val triviaPlayData: TriviaPlayData,
        val clientMutationId: String?
    )

    data class TriviaAnswer(val __typename: String, val triviaAnswerFragment: TriviaAnswerFragment)

    data class TriviaEntryData(val gainedEntryActivityPoint: Int)

    data class TriviaPlayData(val __typename: String, val triviaPlayDataFragment: TriviaPlayDataFragment)

    companion object {
        const val OPERATION_ID: String = "14600c5706d124fb8ca149f7009de34d255c3cb66d3f5b9f31283b2ad0a1ebe5"

        fun getDocument(): String =
            "mutation PlayTrivia(\$contentId: ID!, \$selectedChoiceId: String!, \$mutationId: String) { playTrivia(input: { triviaContentId: \$contentId selectedChoiceId: \$selectedChoiceId clientMutationId: \$mutationId } ) { triviaAnswer { __typename ...TriviaAnswerFragment } triviaEntryData { gainedEntryActivityPoint } triviaPlayData { __typename ...TriviaPlayDataFragment } clientMutationId } }  fragment TriviaAnswerFragment on TriviaAnswer { correctChoice { id text } explanation }  fragment TriviaPlayDataFragment on TriviaPlayData { selectedChoice { id text } isCorrect gainedPlayActivityPoint }"
    }
}
