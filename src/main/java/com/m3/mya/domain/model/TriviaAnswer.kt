/*
 * Pairs the correct TriviaChoice with explanation text, kotlinx-serializable and Parcelable for
 * Android Bundles.
 */
package com.m3.mya.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TriviaAnswer(
    val correctChoice: TriviaChoice,
    val explanation: String,
) : Parcelable
