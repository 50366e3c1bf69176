/*
 * Implementations turn a SavedStateHandle's values into CouponDetailArgs.
 */
package com.m3.mya.ui.coupon.detail

import androidx.lifecycle.SavedStateHandle

interface CouponDetailArgsFactory {
	fun create(savedStateHandle: SavedStateHandle): CouponDetailArgs
}
