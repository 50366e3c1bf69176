package com.m3.mya.domain.model

import android.net.Uri
import kotlinx.serialization.Serializable
import serializer.UriSerializer

/**
 * 表示したいコンテンツのデータモデル
 */
@Serializable
data class DailyStatusUpContent(
    val contentType: String,
    val title: String,
    val description: String? = null,
    val point: StatusUpActivityPoint = StatusUpActivityPoint.EMPTY,
    val pointPrefix: String? = null,
    @Serializable(with = UriSerializer::class)
    val uri: Uri,
    val completed: Boolean = false,
)
