/*
 * Carries an update prompt (a force flag, a store Uri and an optional message) across a Parcel.
 * writeToParcel and Creator must keep the same field order.
 */
package com.m3.mya.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

public data class UpdateNotice(
  val isForce: Boolean,
  val storeUrl: Uri,
  val message: String?
) : Parcelable {
  public override fun describeContents() = 0
  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (isForce) 1 else 0)
    out.writeParcelable(storeUrl, flags)
    out.writeString(message)
  }

  public class Creator : Parcelable.Creator<UpdateNotice> {
    /**
     * Reads the int, Uri and string in write order. The !! throws if a null Uri was parcelled,
     * while message may round-trip as null.
     */
    public override fun createFromParcel(parcel: Parcel): UpdateNotice = UpdateNotice(parcel.readInt() != 0, parcel.readParcelable<Uri>(UpdateNotice::class.java.classLoader)!!, parcel.readString())
    public override fun newArray(size: Int): Array<UpdateNotice?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateNotice> = Creator()
  }

}
