/*
 * Serializable record of an external service with content type, title and unread flag, plus an
 * Android Uri encoded through UriSerializer.
 */
package com.m3.mya.domain.model

import android.net.Uri
import serializer.UriSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ExternalService(
    val contentType: String,
    val title: String,
    val unread: Boolean,
    @Serializable(with = UriSerializer::class)
    val uri: Uri,
)
