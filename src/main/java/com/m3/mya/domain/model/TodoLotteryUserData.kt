/*
 * Records one user's lottery outcome (prize grade and activity points gained) in parcelable,
 * serializable form.
 */
package com.m3.mya.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TodoLotteryUserData(
    val prizeGrade: String,
    val gainedActivityPoint: ActivityPoint,
) : Parcelable
