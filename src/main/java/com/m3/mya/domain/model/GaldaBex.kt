/*
 * GaldaBex holds one area's display data and can cross process or Bundle boundaries in two ways:
 * kotlinx serialization, with each Uri handled by UriSerializer, or a hand-written Parcelable.
 * writeToParcel writes every field in a fixed sequence, and CREATOR reads them back in that same
 * sequence, so adding, removing or reordering a field means changing both together. The params map
 * travels as a count followed by key and value pairs.
 */
package com.m3.mya.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.model2.LogUrls
import app.model2.MyaLayoutType as DisplaySite
import kotlinx.serialization.Serializable
import serializer.UriSerializer
import java.util.LinkedHashMap

/**
 * マイエリアの個別エリア情報。
 *
 * `params` はエリアごとの追加パラメータを生値で保持する key-value Map。
 * Parcelable として Bundle 越しに受け渡しできる。
 */
@Serializable
data class GaldaBex(
    val displaySite: DisplaySite,
    val groupId: Int,
    val categoryId: Int,
    val periodLabel: String?,
    val text: String,
    val serviceInfo: String,
    @Serializable(with = UriSerializer::class)
    val onePointImageUrl: Uri,
    @Serializable(with = UriSerializer::class)
    val detailUrl: Uri,
    @Serializable(with = UriSerializer::class)
    override val viewLogUrl: Uri,
    @Serializable(with = UriSerializer::class)
    override val clickLogUrl: Uri,
    val replaceAfterTap: Boolean,
    val params: Map<String, String>,
) : Parcelable, LogUrls {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by its name and restored with valueOf, which throws if the name is
        // not a DisplaySite constant.
        out.writeString(displaySite.name)
        out.writeInt(groupId)
        out.writeInt(categoryId)
        // periodLabel may be null; writeString accepts null and readString returns it as null,
        // while text and serviceInfo are read back with !!.
        out.writeString(periodLabel)
        out.writeString(text)
        out.writeString(serviceInfo)
        out.writeParcelable(onePointImageUrl, flags)
        out.writeParcelable(detailUrl, flags)
        out.writeParcelable(viewLogUrl, flags)
        out.writeParcelable(clickLogUrl, flags)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (replaceAfterTap) 1 else 0)
        // The count tells the reader how many pairs follow; for example, params a=1, b=2 is
        // written as 2, "a", "1", "b", "2".
        out.writeInt(params.size)
        params.forEach { (key, value) ->
            out.writeString(key)
            out.writeString(value)
        }
    }

    companion object {
        // writeToParcel と同じ順序で Parcel から復元する。
        @JvmField
        val CREATOR: Parcelable.Creator<GaldaBex> = object : Parcelable.Creator<GaldaBex> {
            // Covers the unchecked cast of the nullable-typed map to Map<String, String> when the
            // object is built.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): GaldaBex {
                val displaySite = DisplaySite.valueOf(parcel.readString()!!)
                val groupId = parcel.readInt()
                val categoryId = parcel.readInt()
                val periodLabel = parcel.readString()
                val text = parcel.readString()!!
                val serviceInfo = parcel.readString()!!
                val onePointImageUrl = parcel.readParcelable<Uri>(GaldaBex::class.java.classLoader)!!
                val detailUrl = parcel.readParcelable<Uri>(GaldaBex::class.java.classLoader)!!
                val viewLogUrl = parcel.readParcelable<Uri>(GaldaBex::class.java.classLoader)!!
                val clickLogUrl = parcel.readParcelable<Uri>(GaldaBex::class.java.classLoader)!!
                val replaceAfterTap = parcel.readInt() != 0
                val paramsSize = parcel.readInt()
                // The map is sized from the count, and LinkedHashMap keeps the pairs in the order
                // they were written.
                val params = LinkedHashMap<String?, String?>(paramsSize)
                repeat(paramsSize) {
                    val k = parcel.readString()
                    val v = parcel.readString()
                    params[k] = v
                }
                return GaldaBex(
                    displaySite = displaySite,
                    groupId = groupId,
                    categoryId = categoryId,
                    periodLabel = periodLabel,
                    text = text,
                    serviceInfo = serviceInfo,
                    onePointImageUrl = onePointImageUrl,
                    detailUrl = detailUrl,
                    viewLogUrl = viewLogUrl,
                    clickLogUrl = clickLogUrl,
                    replaceAfterTap = replaceAfterTap,
                    params = params as Map<String, String>,
                )
            }

            // Parcel uses this to build typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<GaldaBex?> = arrayOfNulls(size)
        }
    }
}
