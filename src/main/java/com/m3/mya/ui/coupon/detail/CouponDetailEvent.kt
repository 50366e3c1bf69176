/*
 * Sealed set of one-shot events: an error, two Uri navigations, and win or lose animations with a
 * sound flag.
 */
package com.m3.mya.ui.coupon.detail

import android.net.Uri
import errors.UiErrorEvent
import java.util.UUID

sealed class CouponDetailEvent {
	class ErrorEvent(val errorEvent: UiErrorEvent) : CouponDetailEvent()
	data class NavigateToGaldaBexEvent(val url: Uri) : CouponDetailEvent()
	data class NavigateToCouponPageEvent(val url: Uri) : CouponDetailEvent()
	data class StartWinAnimationEvent(val isSoundEnabled: Boolean) : CouponDetailEvent()
	data class StartLoseAnimationEvent(val isSoundEnabled: Boolean) : CouponDetailEvent()
	
	/**
	 * Random for each instance and left out of equals, so equal events still differ by eventId.
	 */
	val eventId: String = UUID.randomUUID().toString()
}
