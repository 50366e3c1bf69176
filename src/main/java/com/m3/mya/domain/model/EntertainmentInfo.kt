package com.m3.mya.domain.model

import kotlinx.serialization.Serializable
import serializer.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/**
 * 申請時点のエンタメに関するデータ
 *
 * @param requestedTime 申請時刻
 * @param schedules スケジュールデータ
 * @param bonusContentExtra ボーナスコンテンツデータ
 */
@Serializable
data class EntertainmentInfo(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val requestedTime: ZonedDateTime,
    val schedules: EntertainmentSchedules,
    val bonusContentExtra: BonusConditionExtra,
)
