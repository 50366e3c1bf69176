/*
 * Holds one user's trivia state as a TotalPointSource: an entry point, plus a play point, selected
 * choice and correctness that may each be null. Each nullable field goes into the Parcel as a
 * presence flag, 0 for null or 1 followed by the value. CREATOR reads the flags and values back in
 * the same order that writeToParcel writes them.
 */
package com.m3.mya.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class TriviaUserData(
    override val entryPoint: ActivityPoint,
    override val playPoint: ActivityPoint?,
    val selectedChoice: TriviaChoice?,
    val isCorrect: Boolean?,
) : TotalPointSource, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TriviaUserData> {
            override fun createFromParcel(source: Parcel) =
                with(source) {
                    TriviaUserData(
                        parcelableCreator<ActivityPoint>().createFromParcel(this),
                        if (readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<ActivityPoint>().createFromParcel(this)
                        },
                        if (readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<TriviaChoice>().createFromParcel(this)
                        },
                        if (readInt() == 0) {
                            null
                        } else {
                            readInt() != 0
                        }
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<TriviaUserData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            // entryPoint is non-null, so it is written without a flag and must stay first to match
            // the read side.
            entryPoint.writeToParcel(this, flags)
            if (playPoint == null) {
                writeInt(0)
            } else {
                writeInt(1)
                playPoint.writeToParcel(this, flags)
            }
            if (selectedChoice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedChoice.writeToParcel(this, flags)
            }
            // For example, false writes 1 then 0 and reads back as false, while null writes only a
            // single 0.
            if (isCorrect == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isCorrect) 1 else 0)
            }
        }
}
