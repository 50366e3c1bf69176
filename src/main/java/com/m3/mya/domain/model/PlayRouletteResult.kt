/*
 * Holds a roulette play's point value and multiplier and carries them across a Parcel, handing the
 * point part to ActivityPoint's own parcel code.
 */
package com.m3.mya.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PlayRouletteResult(
    val playPoint: ActivityPoint,
    val multiple: Int
) : Parcelable {

    /**
     * Recomputed on each read and never stored or parcelled; for example, 10 points times a
     * multiple of 3 gives 30.
     */
    val totalPoint: ActivityPoint
        get() = ActivityPoint(playPoint.value * multiple)

    override fun writeToParcel(out: Parcel, flags: Int) {
        playPoint.writeToParcel(out, flags)
        out.writeInt(multiple)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayRouletteResult> {
        /**
         * Reads the ActivityPoint first and the Int second, matching the order that writeToParcel
         * uses.
         */
        override fun createFromParcel(parcel: Parcel): PlayRouletteResult {
            return PlayRouletteResult(
                parcelableCreator<ActivityPoint>().createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PlayRouletteResult?>(size)
    }

}
