package com.m3.mya.domain.model

import android.net.Uri
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serializer.UriSerializer
import serializer.ZonedDateTimeSerializer

/**
 * A missing point stays ActivityPoint.NULL and shows "-". updateStatus passes the completed flag
 * from the current status, with startTime and endTime, to EventStatus.resolve, and returns a copy.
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
    val status: EventStatus
) {
    /**
     * 現在時刻（[currentTime]）を元に[EventStatus]を更新する
     */
    fun updateStatus(currentTime: ZonedDateTime) =
        copy(status = EventStatus.resolve(currentTime, startTime, endTime, status.isCompleted))
}
