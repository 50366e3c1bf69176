package com.m3.mya.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * クエストのid
 *
 */
@JvmInline
@Parcelize
value class QuestContentId(
    val value: String
) : Parcelable
