/*
 * Rebuilds the coupon detail arguments from a SavedStateHandle by reading the detail activity's
 * args and wrapping the raw coupon id in CouponId.
 */
package com.m3.mya.ui.coupon

import androidx.lifecycle.SavedStateHandle
import com.m3.mya.domain.model.CouponId
import com.m3.mya.ui.coupon.detail.CouponDetailActivityArgs
import com.m3.mya.ui.coupon.detail.CouponDetailArgs
import com.m3.mya.ui.coupon.detail.CouponDetailArgsFactory

class CouponDetailStateFactory : CouponDetailArgsFactory {
    override fun create(savedStateHandle: SavedStateHandle): CouponDetailArgs =
        CouponDetailActivityArgs.fromSavedStateHandle(savedStateHandle).let {
            // A null raw couponId stays null rather than being wrapped, and code passes through
            // unchanged.
            CouponDetailArgs(
                couponId = it.couponId?.let { CouponId(it) },
                code = it.code,
            )
        }
}
