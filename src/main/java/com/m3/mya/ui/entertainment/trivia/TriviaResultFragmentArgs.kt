/*
 * Holds the four arguments of the quiz result screen and rebuilds them from a navigation Bundle.
 * fromBundle reads each key in turn: triviaQuestionId, trivia, triviaQuestion, then
 * triviaPlayResponse. It throws IllegalArgumentException at the first key that is absent or null,
 * so a Bundle is either fully decoded or rejected. The three object arguments are fetched with the
 * untyped Bundle.get and cast, after a check that their class implements Parcelable or
 * Serializable. As a data class it also gives value equality over all four fields.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.TriviaPlayResponse
import com.m3.mya.domain.model.TriviaQuestion
import java.io.Serializable

/**
 * Arguments passed to the trivia result screen.
 */
data class TriviaResultFragmentArgs(
    /**
     * 画面表示する対象の質問ID
     */
    val triviaQuestionId: String,
    /**
     * クイズの全体情報
     */
    val trivia: Entertainment.Content.Trivia,
    /**
     * 回答した質問
     */
    val triviaQuestion: TriviaQuestion,
    /**
     * 回答処理のレスポンス内容
     */
    val triviaPlayResponse: TriviaPlayResponse,
) : NavArgs {
    companion object {
        /**
         * @hide
         */
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TriviaResultFragmentArgs {
            // Set before any read so that custom Parcelable or Serializable classes are
            // unmarshalled with this class's loader.
            bundle.classLoader = TriviaResultFragmentArgs::class.java.classLoader
            val __triviaQuestionId : String?
            if (bundle.containsKey("triviaQuestionId")) {
                __triviaQuestionId = bundle.getString("triviaQuestionId")
                // containsKey alone is not enough, because a key that is present but holds a null
                // string still fails here.
                if (__triviaQuestionId == null) {
                    throw IllegalArgumentException("Argument \"triviaQuestionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"triviaQuestionId\" is missing and does not have an android:defaultValue")
            }
            val __trivia : Entertainment.Content.Trivia?
            if (bundle.containsKey("trivia")) {
                // The check is on the declared class, not the stored value, so for a given class
                // it either always passes or always throws. The cast to the nullable type still
                // throws ClassCastException if the stored object is of another class.
                if (Parcelable::class.java.isAssignableFrom(Entertainment.Content.Trivia::class.java) ||
                        Serializable::class.java.isAssignableFrom(Entertainment.Content.Trivia::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __trivia =
                            bundle.get("trivia") as Entertainment.Content.Trivia?
                } else {
                    throw UnsupportedOperationException(Entertainment.Content.Trivia::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key mapped to null passes the cast above, because the target type is nullable,
                // and is rejected only here.
                if (__trivia == null) {
                    throw IllegalArgumentException("Argument \"trivia\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trivia\" is missing and does not have an android:defaultValue")
            }
            val __triviaQuestion : TriviaQuestion?
            if (bundle.containsKey("triviaQuestion")) {
                if (Parcelable::class.java.isAssignableFrom(TriviaQuestion::class.java) ||
                        Serializable::class.java.isAssignableFrom(TriviaQuestion::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __triviaQuestion =
                            bundle.get("triviaQuestion") as TriviaQuestion?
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
            // Same pattern as trivia and triviaQuestion: presence, class check, cast, then
            // non-null check.
            val __triviaPlayResponse : TriviaPlayResponse?
            if (bundle.containsKey("triviaPlayResponse")) {
                if (Parcelable::class.java.isAssignableFrom(TriviaPlayResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(TriviaPlayResponse::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __triviaPlayResponse =
                            bundle.get("triviaPlayResponse") as TriviaPlayResponse?
                } else {
                    throw UnsupportedOperationException(TriviaPlayResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__triviaPlayResponse == null) {
                    throw IllegalArgumentException("Argument \"triviaPlayResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"triviaPlayResponse\" is missing and does not have an android:defaultValue")
            }
            // Every local is non-null at this point, because each branch either assigns a non-null
            // value or throws.
            return TriviaResultFragmentArgs(__triviaQuestionId, __trivia, __triviaQuestion, __triviaPlayResponse)
        }
    }
}
