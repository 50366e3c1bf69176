package com.m3.mya.domain.model

import android.net.Uri
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serializers.UriSerializer
import serializers.ZonedDateTimeSerializer

/**
 * A missing point stays ActivityPoint.NULL and shows "-". updateStatus passes the completed flag
 * from the current status, with startTime and endTime, to ContentStatus.from, and returns a copy.
 */
@Serializable
data class ActivityPointContent(
    val contentType: String,
    val title: String,
    val additionalText: String? = null,
    val extraLabel: String? = null,
    @Serializable(with = UriSerializer::class)
    val uri: Uri,
    val point: ActivityPoint = ActivityPoint.NULL,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val startTime: ZonedDateTime?,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val endTime: ZonedDateTime?,
    val status: ContentStatus
) {
    /**
     * 現在時刻（[currentTime]）を元に[ContentStatus]を更新する
     */
    fun updateStatus(currentTime: ZonedDateTime) =
        copy(status = ContentStatus.from(currentTime, startTime, endTime, status.isCompleted()))
}
