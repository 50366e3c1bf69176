/*
 * Kinds of rows in the winning coupon list; only Coupon has a null label.
 */
package com.m3.mya.ui.coupon.winning

enum class ListItemType(val label: String? = null) {
    Coupon,
    Header("Header"),
    Notes("Notes")
}
