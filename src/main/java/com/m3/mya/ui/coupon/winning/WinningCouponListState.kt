package com.m3.mya.ui.coupon.winning

import app.model2.WinningCoupon

/**
 * States of the winning coupon list; only Success carries data, the coupons plus whether a refresh
 * is running while they are shown.
 */
sealed interface WinningCouponListState {
    object Loading : WinningCouponListState
    object Empty : WinningCouponListState
    object Error : WinningCouponListState
    data class Success(
        val coupons: List<WinningCoupon>,
        val isRefreshing: Boolean
    ) : WinningCouponListState
}
