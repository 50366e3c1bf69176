/*
 * Holds one item's group id, image and detail links, and its view and click logging links. It
 * converts both through kotlinx serialization, using a custom Uri serializer, and through an
 * Android Parcel.
 */
package com.m3.mya.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.model2.LogUrls
import kotlinx.serialization.Serializable
import serializer.UriSerializer

@Serializable
data class MyaGaldaBex(
    val groupId: Int,
    @Serializable(with = UriSerializer::class)
    val imageUrl: Uri,
    @Serializable(with = UriSerializer::class)
    val detailUrl: Uri,
    @Serializable(with = UriSerializer::class)
    override val viewLogUrl: Uri,
    @Serializable(with = UriSerializer::class)
    override val clickLogUrl: Uri
) : Parcelable, LogUrls {
    /**
     * Writes the fields in a fixed order that createFromParcel must read back in the same order,
     * since reordering either side shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(groupId)
        out.writeParcelable(imageUrl, flags)
        out.writeParcelable(detailUrl, flags)
        out.writeParcelable(viewLogUrl, flags)
        out.writeParcelable(clickLogUrl, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyaGaldaBex> = object : Parcelable.Creator<MyaGaldaBex> {
            // Reads each Uri with this class's own class loader, and the non-null assertions throw
            // if a stored Uri comes back null.
            override fun createFromParcel(parcel: Parcel): MyaGaldaBex {
                return MyaGaldaBex(
                    parcel.readInt(),
                    parcel.readParcelable(MyaGaldaBex::class.java.classLoader)!!,
                    parcel.readParcelable(MyaGaldaBex::class.java.classLoader)!!,
                    parcel.readParcelable(MyaGaldaBex::class.java.classLoader)!!,
                    parcel.readParcelable(MyaGaldaBex::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MyaGaldaBex?>(size)
        }
    }

}
