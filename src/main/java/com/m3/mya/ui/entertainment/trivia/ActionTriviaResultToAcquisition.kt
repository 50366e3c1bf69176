/*
 * Builds the navigation directions for the action from quiz result to acquisition, carrying two
 * ActivityPoint values. The outer class cannot be instantiated. Callers use create, which returns
 * the private implementation typed only as NavDirections. Navigation reads actionId and arguments
 * from it, and arguments packs both points into a new Bundle on every access. Equality and hashing
 * use both points, so two directions built from equal points compare equal.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.m3.mya.domain.model.ActivityPoint
import java.io.Serializable

/**
 * クイズ結果から得点獲得への遷移に、得点獲得用のActivityPointを渡す
 */
class ActionTriviaResultToAcquisition private constructor() {
    /**
     * @hide
     */
    private class ActionTriviaResultToAcquisitionImpl(
        val entryPoint: ActivityPoint,
        val playPoint: ActivityPoint,
    ) : NavDirections {
        /**
         * @hide
         */
        override val actionId: Int = TriviaActionIds.action_trivia_result_to_acquisition


        /**
         * @hide
         */
        @Suppress("deprecation")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable. The check is on the declared class and not the value, so
                // both keys always take the same branch.
                if (Parcelable::class.java.isAssignableFrom(ActivityPoint::class.java)) {
                    result.putParcelable("entryPoint", this.entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ActivityPoint::class.java)) {
                    result.putSerializable("entryPoint", this.entryPoint as Serializable)
                } else {
                    // Reached only when ActivityPoint implements neither interface. The getter
                    // then fails on every access instead of returning a partial Bundle.
                    throw UnsupportedOperationException(ActivityPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule as for entryPoint, under the key playPoint. The receiving side must
                // read these two keys.
                if (Parcelable::class.java.isAssignableFrom(ActivityPoint::class.java)) {
                    result.putParcelable("playPoint", this.playPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ActivityPoint::class.java)) {
                    result.putSerializable("playPoint", this.playPoint as Serializable)
                } else {
                    throw UnsupportedOperationException(ActivityPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * @hide
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionTriviaResultToAcquisitionImpl) return false

            if (entryPoint != other.entryPoint) return false
            if (playPoint != other.playPoint) return false

            return true
        }

        /**
         * @hide
         */
        override fun hashCode(): Int {
            var result = entryPoint.hashCode()
            // Standard 31-multiplier mix. With hashes 2 and 5 the result is 31*2+5 = 67, and
            // swapping the points gives 31*5+2 = 157, so the order of the points matters.
            result = 31 * result + playPoint.hashCode()
            return result
        }

        /**
         * @hide
         */
        override fun toString(): String {
            return "ActionTriviaResultToAcquisition(entryPoint=$entryPoint, playPoint=$playPoint)"
        }
    }

    companion object {
        /**
         * Create a [NavDirections] instance with an action id of
         * [TriviaActionIds.action_trivia_result_to_acquisition].
         *
         * @param entryPoint 得点獲得ダイアログの起動トリガーとなった箇所を指すもの
         * @param playPoint クイズで挑戦した箇所を指すもの
         * @return NavDirections
         */
        public fun create(
            entryPoint: ActivityPoint,
            playPoint: ActivityPoint,
        ): NavDirections = ActionTriviaResultToAcquisitionImpl(entryPoint, playPoint)
    }
}
