/*
 * Builds the navigation action from the game screen to the result screen, carrying the question
 * id, trivia, question and play response as Bundle arguments. Callers get it only through the
 * companion's actionTriviaGameToResult, typed as NavDirections, while the data class stays
 * private.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.m3.mya.domain.model.Entertainment.Content
import com.m3.mya.domain.model.TriviaPlayResponse
import com.m3.mya.domain.model.TriviaQuestion
import java.io.Serializable

class TriviaResultNavDirections private constructor() {
    private data class ActionTriviaGameToResult(
        val triviaQuestionId: String,
        val trivia: Content.Trivia,
        val triviaQuestion: TriviaQuestion,
        val triviaPlayResponse: TriviaPlayResponse
    ) : NavDirections {
        /**
         * The action id comes from TriviaActionIds. Navigating with it needs a matching action in
         * the navigation graph, reachable from the current destination.
         */
        override val actionId: Int = TriviaActionIds.actionTriviaGameToResult

        override val arguments: Bundle
            /**
             * The suppression covers the casts below, which the compiler cannot prove valid for
             * these declared types. Each cast runs only after isAssignableFrom has confirmed it.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle is built on every read of arguments. Its keys triviaQuestionId,
                // trivia and triviaQuestion match the ones TriviaGameFragmentArgs.fromBundle
                // reads.
                val result = Bundle()
                result.putString("triviaQuestionId", this.triviaQuestionId)
                // Parcelable is tried first, so a type that implements both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Content.Trivia::class.java)) {
                    result.putParcelable("trivia", this.trivia as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Content.Trivia::class.java)) {
                    result.putSerializable("trivia", this.trivia as Serializable)
                } else {
                    throw UnsupportedOperationException(Content.Trivia::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(TriviaQuestion::class.java)) {
                    result.putParcelable("triviaQuestion", this.triviaQuestion as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TriviaQuestion::class.java)) {
                    result.putSerializable("triviaQuestion", this.triviaQuestion as Serializable)
                } else {
                    throw UnsupportedOperationException(TriviaQuestion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(TriviaPlayResponse::class.java)) {
                    result.putParcelable("triviaPlayResponse", this.triviaPlayResponse as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TriviaPlayResponse::class.java)) {
                    result.putSerializable("triviaPlayResponse", this.triviaPlayResponse as Serializable)
                } else {
                    // A type that implements neither interface makes every read of arguments
                    // throw, while building the action still succeeds.
                    throw UnsupportedOperationException(TriviaPlayResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun actionTriviaGameToResult(
            triviaQuestionId: String,
            trivia: Content.Trivia,
            triviaQuestion: TriviaQuestion,
            triviaPlayResponse: TriviaPlayResponse
        ): NavDirections = TriviaResultNavDirections.ActionTriviaGameToResult(
                triviaQuestionId = triviaQuestionId,
                trivia = trivia,
                triviaQuestion = triviaQuestion,
                triviaPlayResponse = triviaPlayResponse
            )
    }
}
