package com.m3.mya.domain.model

import app.model2.MembershipTier as MemberStatus
import app.serializer.YearMonthSerializer
import java.time.YearMonth
import kotlinx.serialization.Serializable

/** Represents a member's status applied for a given month. */
@Serializable
data class MonthlyMemberStatus(
    @Serializable(YearMonthSerializer::class) val appliedMonth: YearMonth,
    val memberStatus: MemberStatus
)
