/*
 * Holds the roulette play point, which may be null, as a TotalPointSource and parcels it by hand.
 * writeToParcel writes an int flag, 0 for null and 1 otherwise, and then the point's own data.
 * createFromParcel reads that flag to decide whether to rebuild the point.
 */
package com.m3.mya.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class RouletteUserData(
    /**
     * ルーレット遊んだときに加算されるポイント.
     * */
    override val playPoint: ActivityPoint?,
) : Parcelable, TotalPointSource {

    /**
     * ルーレットでは意味の無い.
     * */
    override val entryPoint: ActivityPoint
        get() = ActivityPoint.NULL

    companion object CREATOR : Parcelable.Creator<RouletteUserData> {
        override fun createFromParcel(parcel: Parcel): RouletteUserData =
            RouletteUserData(
                if (parcel.readInt() == 0) null else parcelableCreator<ActivityPoint>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<RouletteUserData?> =
            kotlin.arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (playPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playPoint?.writeToParcel(parcel, flags)
        }
    }
}
