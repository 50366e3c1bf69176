/*
 * Builds an item key by putting "coupon:" in front of the coupon id, with a fixed type.
 */
package com.m3.mya.ui.coupon

class CouponKey(couponId: String) {

    val key = "coupon:${couponId}"
    val type = "coupon"

}
