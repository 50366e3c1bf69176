/*
 * Screen states for the coupon list: loading, empty, or a Success with the date, summed issue
 * limit, coupons and refresh flag.
 */
package com.m3.mya.ui.coupon

import app.model2.CouponInfo
import java.time.ZonedDateTime

sealed interface CouponUiState {

    object LoadingState : CouponUiState

    object EmptyState : CouponUiState

    data class Success(
        val today: ZonedDateTime,
        val totalIssueLimit: Int,
        val todayCoupons: List<CouponInfo>,
        val isRefreshing: Boolean
    ) : CouponUiState
}
