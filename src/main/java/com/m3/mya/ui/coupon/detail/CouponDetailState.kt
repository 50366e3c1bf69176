/*
 * Models what the coupon detail screen shows: idle, dismissed, error, or a result that holds a
 * coupon in a playable, winning or losing variant.
 */
package com.m3.mya.ui.coupon.detail

import com.m3.mya.domain.model.GaldaBex
import app.model2.CouponInfo
import app.model2.LosingCoupon
import app.model2.Outcome
import app.model2.PlayableCoupon
import app.model2.WinningCoupon

sealed interface CouponDetailUiState {
	object IdleState : CouponDetailUiState
	object DismissedState : CouponDetailUiState
	object ErrorState : CouponDetailUiState
	sealed interface ResultState : CouponDetailUiState {
		val coupon: CouponInfo
		/**
		 * Only the playable state tracks isDrawing, the GaldaBex outcome and isCaTapped.
		 */
		data class PlayableState(override val coupon: PlayableCoupon, val isDrawing: Boolean, val galdaBexState: Outcome<GaldaBex>, val isCaTapped: Boolean) : ResultState
		data class WinState(override val coupon: WinningCoupon) : ResultState
		data class LoseState(override val coupon: LosingCoupon) : ResultState
	}

	// The coupon of a result state, null in the other states.
	fun toEvent(): CouponInfo? = when (this) {
		// Because the type is sealed, this when must cover every state, so adding a new one forces
		// an update here.
		IdleState, DismissedState, ErrorState -> null
		is ResultState -> coupon
	}
}
