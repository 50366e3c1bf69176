/*
 * A fixed list entry whose name and key are both "Header".
 */
package com.m3.mya.ui.coupon

data object Header {
    val name = "Header"
    val key = "Header"
}
