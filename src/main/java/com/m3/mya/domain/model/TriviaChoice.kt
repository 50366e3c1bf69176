/*
 * A trivia option of an id and text, serializable and Parcelable so the TriviaAnswer that embeds
 * it can be both.
 */
package com.m3.mya.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TriviaChoice(
    val id: String,
    val text: String,
) : Parcelable
