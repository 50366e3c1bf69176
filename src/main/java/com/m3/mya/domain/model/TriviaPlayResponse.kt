/*
 * Holds the result of one trivia play (the entry and play points, whether the answer was correct,
 * the chosen choice and the answer) and copies it through an Android Parcel by hand. writeToParcel
 * writes the fields in declaration order, and CREATOR reads them back in that same order, so a
 * change on one side must be matched on the other.
 */
package com.m3.mya.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TriviaPlayResponse(
    val entryPoint: ActivityPoint,
    val playPoint: ActivityPoint,
    val isCorrect: Boolean,
    val chosenAnswer: TriviaChoice,
    val answer: TriviaAnswer,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TriviaPlayResponse> {
            override fun createFromParcel(source: Parcel) =
                with(source) {
                    TriviaPlayResponse(
                        parcelableCreator<ActivityPoint>().createFromParcel(this),
                        parcelableCreator<ActivityPoint>().createFromParcel(this),
                        readInt() != 0,
                        parcelableCreator<TriviaChoice>().createFromParcel(this),
                        parcelableCreator<TriviaAnswer>().createFromParcel(this)
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<TriviaPlayResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            entryPoint.writeToParcel(this, flags)
            playPoint.writeToParcel(this, flags)
            // The Boolean is stored as an int, 1 for true and 0 for false; createFromParcel turns
            // any nonzero int back into true.
            writeInt(if (isCorrect) 1 else 0)
            chosenAnswer.writeToParcel(this, flags)
            answer.writeToParcel(this, flags)
        }
}
