/*
 * Holds the point awarded for a roulette play and writes its Parcelable form by hand.
 * writeToParcel passes straight to playPoint, and CREATOR reads it back with the ActivityPoint
 * creator, so the two must stay in step.
 */
package com.m3.mya.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Parcel holds only playPoint, so entryPoint is not carried and always comes back as
 * ActivityPoint.NULL.
 */
data class RoulettePlayResponse(
    val playPoint: ActivityPoint,
) : Parcelable {
    val entryPoint: ActivityPoint
        get()
         = ActivityPoint.NULL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.playPoint.writeToParcel(dest, flags);
    }

    companion object CREATOR : Parcelable.Creator<RoulettePlayResponse> {
        override fun createFromParcel(parcel: Parcel): RoulettePlayResponse {
            // No presence flag comes first, so the parcel must sit exactly where
            // playPoint.writeToParcel began writing.
            return RoulettePlayResponse(parcelableCreator<ActivityPoint>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RoulettePlayResponse?> {
            return arrayOfNulls(size)
        }
    }
}
