/*
 * Rebuilds the game screen's three required arguments from a navigation Bundle and throws instead
 * of returning partial data. fromBundle checks the keys in the order id, trivia, question, so the
 * first missing or null one is the one reported.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.m3.mya.domain.model.Entertainment.Content
import com.m3.mya.domain.model.TriviaQuestion
import java.io.Serializable

data class TriviaGameFragmentArgs(
    val triviaQuestionId: String,
    val trivia: Content.Trivia,
    val triviaQuestion: TriviaQuestion
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TriviaGameFragmentArgs {
            // The class loader is set before any read so that Parcelable or Serializable values
            // can be restored as app classes.
            bundle.classLoader = TriviaGameFragmentArgs::class.java.classLoader
            val __triviaQuestionId : String?
            if (bundle.containsKey("triviaQuestionId")) {
                __triviaQuestionId = bundle.getString("triviaQuestionId")
                if (__triviaQuestionId == null) {
                    throw IllegalArgumentException("Argument \"triviaQuestionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"triviaQuestionId\" is missing and does not have an android:defaultValue")
            }
            val __trivia : Content.Trivia?
            if (bundle.containsKey("trivia")) {
                // This check looks at the declared class, not the stored value, so it gives the
                // same answer on every call. A stored value of another type fails at the cast with
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Content.Trivia::class.java) ||
						Serializable::class.java.isAssignableFrom(Content.Trivia::class.java)) {
                    __trivia = bundle.get("trivia") as Content.Trivia?
                } else {
                    throw UnsupportedOperationException(Content.Trivia::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__trivia == null) {
                    throw IllegalArgumentException("Argument \"trivia\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trivia\" is missing and does not have an android:defaultValue")
            }
            // triviaQuestion has the same three outcomes as trivia: a value,
            // IllegalArgumentException, or UnsupportedOperationException.
            val __triviaQuestion : TriviaQuestion?
            if (bundle.containsKey("triviaQuestion")) {
                if (Parcelable::class.java.isAssignableFrom(TriviaQuestion::class.java) ||
						Serializable::class.java.isAssignableFrom(TriviaQuestion::class.java)) {
                    __triviaQuestion = bundle.get("triviaQuestion") as TriviaQuestion?
                } else {
                    throw UnsupportedOperationException(TriviaQuestion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__triviaQuestion == null) {
                    throw IllegalArgumentException("Argument \"triviaQuestion\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"triviaQuestion\" is missing and does not have an android:defaultValue")
            }
            // All three values are non-null here, because each null path above throws.
            return TriviaGameFragmentArgs(__triviaQuestionId, __trivia, __triviaQuestion)
        }
    }
}
