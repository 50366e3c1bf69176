/*
 * Groups prizes under a category type and an optional label.
 */
package app.model2

import com.m3.mya.domain.model.PointClubPrize

data class PointClubOrderRanking(
    val categoryType: String,
    val categoryLabel: String?,
    val prizes: List<PointClubPrize>,
)
