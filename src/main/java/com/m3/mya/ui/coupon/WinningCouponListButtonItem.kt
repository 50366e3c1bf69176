package com.m3.mya.ui.coupon

/**
 * A singleton whose key and name are the same fixed string, "WinningCouponListButton".
 */
data object WinningCouponListButtonItem {
    val key: String = "WinningCouponListButton"
    val name: String = "WinningCouponListButton"
}
