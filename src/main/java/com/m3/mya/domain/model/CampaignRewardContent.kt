/*
 * Serializable model of one campaign reward item, with its activity points and completion flag.
 */
package com.m3.mya.domain.model

import android.net.Uri
import kotlinx.serialization.Serializable
import serializer.UriSerializer

@Serializable
data class CampaignRewardContent(
    val contentType: String,
    val name: String,

    val additionalText: String?,
    val extraLabel: String?,
    @Serializable(with = UriSerializer::class)
    val link: Uri,
    val activityPoint: ActivityPoint,
    @Serializable(with = UriSerializer::class)
    val iconUrl: Uri?,
    val completed: Boolean,
)
