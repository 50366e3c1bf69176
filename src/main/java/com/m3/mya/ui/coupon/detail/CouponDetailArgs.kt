/*
 * Holds the detail inputs, with the coupon id typed as CouponId.
 */
package com.m3.mya.ui.coupon.detail

import com.m3.mya.domain.model.CouponId

data class CouponDetailArgs(
	val couponId: CouponId?,
	val code: String?
)
