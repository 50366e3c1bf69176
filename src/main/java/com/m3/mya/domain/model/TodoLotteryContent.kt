/*
 * Carries a lottery banner's display data and the user's optional result, which can travel in
 * Android bundles or through kotlinx serialization, and derives from them whether drawing is
 * allowed.
 */
package com.m3.mya.domain.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import serializer.UriSerializer

/**
 * Uri has no default kotlinx serializer, so keyVisualUrl relies on UriSerializer.
 */
@Parcelize
@Serializable
data class TodoLotteryContent(
    val id: String,
    val bannerTitle: String,
    val leftGradientColor: Color,
    val rightGradientColor: Color,
    @Serializable(with = UriSerializer::class)
    val keyVisualUrl: Uri,
    val periodLabel: String,
    val prizes: List<String>,
    val enabled: Boolean,
    val userData: TodoLotteryUserData?,
) : Parcelable {
    // True while the lottery is enabled and the user has no result yet.
    val canDrawLottery: Boolean
        get() = enabled && userData == null
}
