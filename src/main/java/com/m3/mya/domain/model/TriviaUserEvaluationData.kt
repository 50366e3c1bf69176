/*
 * Holds one like flag that kotlinx serialization can handle and that is parcelled by hand as a
 * single int, which Creator reads back.
 */
package com.m3.mya.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Triviaに対するユーザ評価のデータクラス。
 *
 * @property liked true=好評価
 */
@Serializable
public data class TriviaUserEvaluationData(
  val liked: Boolean
) : Parcelable {
  public override fun describeContents() = 0
  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Writes true as 1; createFromParcel reads any nonzero int back as true.
    out.writeInt(if (liked) 1 else 0)
  }

  public class Creator : Parcelable.Creator<TriviaUserEvaluationData> {
    public override fun createFromParcel(parcel: Parcel): TriviaUserEvaluationData =
      TriviaUserEvaluationData(parcel.readInt() != 0)
    public override fun newArray(size: Int): Array<TriviaUserEvaluationData?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<TriviaUserEvaluationData> = Creator()
  }
}
