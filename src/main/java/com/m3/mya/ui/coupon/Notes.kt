/*
 * A fixed list entry whose name and key are both "Notes".
 */
package com.m3.mya.ui.coupon

data object Notes {
    val name = "Notes"
    val key = "Notes"
}
