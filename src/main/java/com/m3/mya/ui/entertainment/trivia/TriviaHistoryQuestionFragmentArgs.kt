/*
 * Reads the trivia history question screen's arguments back out of a Bundle, using the same keys
 * that TriviaHistoryDirections writes. A missing key becomes null.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.m3.mya.domain.model.TriviaContent
import java.io.Serializable

data class TriviaHistoryQuestionFragmentArgs(
    val triviaContent: TriviaContent? = null,
    val questionId: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TriviaHistoryQuestionFragmentArgs {
            // The class loader is set first so that a parcelled TriviaContent can be instantiated
            // with this app's classes.
            bundle.classLoader = TriviaHistoryQuestionFragmentArgs::class.java.classLoader
            return TriviaHistoryQuestionFragmentArgs(
                triviaContent = if (bundle.containsKey("triviaContent")) {
                    // The same type check as on the writing side is applied. If TriviaContent is
                    // neither Parcelable nor Serializable, a present key throws
                    // UnsupportedOperationException.
                    when {
                        Parcelable::class.java.isAssignableFrom(TriviaContent::class.java) -> bundle.get("triviaContent") as TriviaContent?
                        Serializable::class.java.isAssignableFrom(TriviaContent::class.java) -> bundle.get("triviaContent") as TriviaContent?
                        else -> throw UnsupportedOperationException(TriviaContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    // An absent key gives null rather than an error, so the screen can open
                    // without content.
                    null
                },
                questionId = if (bundle.containsKey("questionId")) bundle.getString("questionId") else null,
            )
        }
    }
}
