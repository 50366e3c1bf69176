/*
 * Push notification payload that can be sent through Android Parcels. writeToParcel writes the
 * fields in declaration order and the CREATOR companion reads them back in that same order, so
 * adding, removing or reordering a field means changing both sides together.
 */
package com.m3.mya.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PushNotificationMessage(
    val id : Long,
    val categoryId: Int,
    val body: String,
    val title: String?,
    val summary: String?,
    val imageUrl: String?,
    val largeImageUrl: String?,
    val url: String?,
    val categoryName: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(categoryId)
        // body is non-null, so createFromParcel asserts its read with !!, while the nullable
        // fields after it may come back as null.
        out.writeString(body)
        out.writeString(title)
        out.writeString(summary)
        out.writeString(imageUrl)
        out.writeString(largeImageUrl)
        out.writeString(url)
        out.writeString(categoryName)
    }

    /**
     * Named CREATOR because the Parcelable framework looks up a static field with that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PushNotificationMessage> {
        override fun createFromParcel(parcel: Parcel): PushNotificationMessage {
            // Fields are read in the order writeToParcel writes them
            return PushNotificationMessage(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotificationMessage?> {
            return arrayOfNulls(size)
        }
    }
}
