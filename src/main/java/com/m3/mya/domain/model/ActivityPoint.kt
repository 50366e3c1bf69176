/*
 * Holds a serializable, parcelable integer point with a digit-grouped display string.
 */
package com.m3.mya.domain.model

import android.os.Parcelable
import app.model2.SealedBase
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ActivityPoint(
    override val value: Int,
) : SealedBase(), Parcelable {
    /**
     * Reference check: only the shared NULL instance shows "-"; a separately built
     * ActivityPoint(0) still formats as "0".
     */
    override val valueString
        get() = if (this === NULL) "-" else FORMAT.format(value)

    companion object {
        private const val FORMAT = "%,d"
        val NULL = ActivityPoint(0)
    }
}
