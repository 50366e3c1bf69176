/*
 * Parcelable record of a name with an offset and length, written as a string followed by two
 * longs; CREATOR must read them back in exactly the order writeToParcel writes them.
 */
package com.m3.mya.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LicenseMetadata(
    val name: String,
    val offset: Long,
    val length: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeLong(offset)
        out.writeLong(length)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<LicenseMetadata> =
            object : Parcelable.Creator<LicenseMetadata> {
                // The !! throws if the parcel holds a null string where name was expected.
                override fun createFromParcel(parcel: Parcel): LicenseMetadata =
                    LicenseMetadata(parcel.readString()!!, parcel.readLong(), parcel.readLong())

                override fun newArray(size: Int): Array<LicenseMetadata?> = arrayOfNulls(size)
            }
    }
}
