/*
 * Applies a LotteryResult payload to a playable coupon, then hands the coupon that comes back to
 * the session store's select call.
 */
package app.usecase.coupon

import app.model2.LotteryResult
import app.model2.PlayableCoupon
import data.source.SessionStore

class CouponPayloadApplier(
    private val couponRepository: SessionStore,
) {

    fun applyPayload(coupon: PlayableCoupon, payload: LotteryResult) {
        val selected = coupon.applyPayload(payload)
        couponRepository.select(selected)
    }
}
