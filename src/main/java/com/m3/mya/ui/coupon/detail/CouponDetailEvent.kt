package com.m3.mya.ui.coupon.detail

import android.net.Uri
import event.UiErrorEvent
import java.util.UUID

sealed class CouponDetailEvent {
	class ErrorEvent(val errorEvent: UiErrorEvent) : CouponDetailEvent()
	data class NavigateToGaldaBex(val url: Uri) : CouponDetailEvent()
	data class NavigateToCouponPage(val url: Uri) : CouponDetailEvent()
	data class StartWinAnimation(val isSoundEnabled: Boolean) : CouponDetailEvent()
	data class StartLoseAnimation(val isSoundEnabled: Boolean) : CouponDetailEvent()
	
	/**
	 * Each instance gets a new random id. Data-class equals ignores it, so equal events still
	 * differ by id.
	 */
	val eventId: String = UUID.randomUUID().toString()
}
