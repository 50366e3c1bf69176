package com.m3.mya.domain.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * 過去のトリビア1件 (履歴一覧と詳細画面へ渡す).
 */
@Parcelize
data class TriviaContent(
    val id: String,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val likeCount: Int,
    val entryActivityPoint: ActivityPoint,
    val correctActivityPoint: ActivityPoint,
    val incorrectActivityPoint: ActivityPoint,
    val question: TriviaQuestion,
    val answer: TriviaAnswer,
    val userData: TriviaUserData?,
    val userEvaluationData: TriviaUserEvaluationData,
) : Parcelable
