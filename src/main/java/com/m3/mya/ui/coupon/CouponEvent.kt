/*
 * Models one-shot coupon screen events: reload, refresh, back, error and opening a coupon's
 * detail.
 */
package com.m3.mya.ui.coupon

import com.m3.mya.domain.model.CouponId
import errors.UiErrorEvent
import java.util.UUID

sealed class CouponEvent {

    /**
     * Random per instance and outside data class equality, so equal events still carry distinct
     * ids.
     */
    val eventId = UUID.randomUUID().toString()

    class ReloadEvent : CouponEvent()

    class RefreshEvent : CouponEvent()

    class BackEvent : CouponEvent()

    data class Error(
        val errorEvent: UiErrorEvent,
    ) : CouponEvent()

    data class NavigateToCouponDetail(val couponId: CouponId) : CouponEvent()
}
