/*
 * Builds the navigation actions that leave the trivia top screen: a plain up action, and a game
 * action that packs three arguments into a Bundle. The private constructor leaves only the
 * companion factories usable. ActionTriviaTopToGame is private, so callers see only NavDirections.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.TriviaQuestion
import java.io.Serializable

class TriviaTopFragmentDirections private constructor() {
    companion object {
        /**
         * This action carries only the action id and no arguments.
         */
        fun actionUp(): NavDirections = ActionOnlyNavDirections(TriviaActionIds.actionUp)

        fun actionTriviaTopToGame(
            triviaQuestionId: String,
            trivia: Entertainment.Content.Trivia,
            triviaQuestion: TriviaQuestion,
        ): NavDirections = ActionTriviaTopToGame(triviaQuestionId, trivia, triviaQuestion)
    }

    /**
     * As a data class, two actions with equal arguments compare equal.
     */
    private data class ActionTriviaTopToGame(
        val triviaQuestionId: String,
        val trivia: Entertainment.Content.Trivia,
        val triviaQuestion: TriviaQuestion,
    ) : NavDirections {
        override val actionId: Int = TriviaActionIds.actionTriviaTopToGame

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("triviaQuestionId", triviaQuestionId)
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Entertainment.Content.Trivia::class.java)) {
                    putParcelable("trivia", trivia as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Entertainment.Content.Trivia::class.java)) {
                    putSerializable("trivia", trivia as Serializable)
                } else {
                    // This throws when arguments is read, not when the action is created.
                    throw UnsupportedOperationException("${Entertainment.Content.Trivia::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // triviaQuestion uses the same Parcelable-then-Serializable order as trivia.
                if (Parcelable::class.java.isAssignableFrom(TriviaQuestion::class.java)) {
                    putParcelable("triviaQuestion", triviaQuestion as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TriviaQuestion::class.java)) {
                    putSerializable("triviaQuestion", triviaQuestion as Serializable)
                } else {
                    throw UnsupportedOperationException("${TriviaQuestion::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }
}
