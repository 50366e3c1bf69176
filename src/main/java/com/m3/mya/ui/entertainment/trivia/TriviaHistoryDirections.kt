/*
 * Builds the navigation action from the trivia history screen to its detail screen, packing an
 * optional trivia content and question id into a Bundle. Callers get the action only through the
 * companion factory, because the data class is private.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.m3.mya.domain.model.TriviaContent
import java.io.Serializable

class TriviaHistoryDirections {
    private data class ActionTriviaHistoryToDetail(
        val triviaContent: TriviaContent? = null,
        val questionId: String? = null,
    ) : NavDirections {
        override val actionId: Int get() = TriviaActionIds.actionTriviaHistoryToDetail

        override val arguments: Bundle get() = Bundle().apply {
            // A runtime type check picks the Bundle method: Parcelable is tried first and
            // Serializable second. If TriviaContent is neither, the key is not written.
            if (Parcelable::class.java.isAssignableFrom(TriviaContent::class.java)) {
                putParcelable("triviaContent", triviaContent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TriviaContent::class.java)) {
                putSerializable("triviaContent", triviaContent as Serializable?)
            }
            // questionId is written even when it is null, so the receiving side's containsKey
            // check is true.
            putString("questionId", questionId)
        }
    }

    companion object {
        fun actionTriviaHistoryToDetail(
            triviaContent: TriviaContent?,
            questionId: String?,
        ): NavDirections = ActionTriviaHistoryToDetail(
            triviaContent = triviaContent,
            questionId = questionId,
        )
    }
}
