package com.m3.mya.ui.coupon.winning

import com.m3.mya.domain.model.CouponId
import java.util.UUID

sealed class WinningCouponDestination {

    // Unique per instance, so otherwise equal destinations can be told apart
    val instanceId: String = UUID.randomUUID().toString()

    /**
     * equals and hashCode use only couponId, because instanceId is declared outside the
     * constructor.
     */
    data class NavigateToCouponDetail(
        val couponId: CouponId
    ) : WinningCouponDestination()
}
