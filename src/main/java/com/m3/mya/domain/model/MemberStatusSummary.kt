/*
 * Serializable grouping of current, next-term and past monthly statuses with rank-up activity
 * points and a remaining-day count.
 */
package com.m3.mya.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MemberStatusSummary(
    val currentStatus: MonthlyMemberStatus,
    val nextTermStatus: MonthlyMemberStatus,
    val pastStatuses: List<MonthlyMemberStatus>,
    val pointToRankUp: StatusUpActivityPoint,
    val remainDays: Int
)
