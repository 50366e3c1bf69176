/*
 * Serializable entry pairing a PointClubPrize with a category type and optional label.
 */
package com.m3.mya.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PointClubRecommend(
    val categoryType: String,
    val categoryLabel: String?,
    val prize: PointClubPrize,
)
