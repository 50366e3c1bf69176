/*
 * Serializable pair of link and image URIs, with both Uri fields encoded through UriSerializer.
 */
package com.m3.mya.domain.model

import android.net.Uri
import kotlinx.serialization.Serializable
import serializer.UriSerializer

@Serializable
data class PointClubFeature(
    @Serializable(with = UriSerializer::class)
    val uri: Uri,
    @Serializable(with = UriSerializer::class)
    val imageUri: Uri,
)
