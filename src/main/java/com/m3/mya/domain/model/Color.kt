/*
 * Wraps a raw Int in an inline class that is both serializable and parcelable.
 */
package com.m3.mya.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
@Parcelize
value class Color(val value: Int) : Parcelable
