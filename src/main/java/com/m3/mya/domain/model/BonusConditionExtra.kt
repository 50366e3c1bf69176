/*
 * Serializable holder for a list of EventStatus values.
 */
package com.m3.mya.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BonusConditionExtra(
    val activityPointContentStatuses: List<EventStatus>,
)
