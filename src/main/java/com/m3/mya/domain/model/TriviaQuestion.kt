/*
 * Holds a question's body text and its list of choices, which can be serialized with
 * kotlinx.serialization and parceled by hand, with the body first and the choices after it.
 */
package com.m3.mya.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class TriviaQuestion(
    val body: String,
    val choices: List<TriviaChoice>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TriviaQuestion> {
            override fun createFromParcel(source: Parcel) =
                with(source) {
                    TriviaQuestion(
                        readString()!!,
                        MutableList(readInt()) { parcelableCreator<TriviaChoice>().createFromParcel(this) },
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<TriviaQuestion>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(body)
            writeInt(choices.size)
            choices.forEach { it.writeToParcel(this, flags) }
        }
}
