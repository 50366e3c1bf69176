/*
 * Wraps a String in a parcelable inline class, so it can travel between Android components.
 */
package com.m3.mya.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class CouponId(val value: String) : Parcelable
