/*
 * Abstracts where the coupon screen can go: coupon detail, settings, winning coupons.
 */
package com.m3.mya.ui.coupon

import com.m3.mya.domain.model.CouponId

interface CouponNavigator {
    fun openCouponDetail(couponId: CouponId)
    fun openSettings()
    fun openWinningCoupons()
}
