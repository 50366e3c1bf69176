/*
 * Serializable prize record holding a name, link and image URIs via UriSerializer, and two integer
 * point values.
 */
package com.m3.mya.domain.model

import android.net.Uri
import kotlinx.serialization.Serializable
import serializer.UriSerializer

@Serializable
data class PointClubPrize(
    val name: String,
    @Serializable(with = UriSerializer::class)
    val linkUrl: Uri,
    @Serializable(with = UriSerializer::class)
    val imageUrl: Uri,
    val point: Int,
    val pointToGet: Int,
)
