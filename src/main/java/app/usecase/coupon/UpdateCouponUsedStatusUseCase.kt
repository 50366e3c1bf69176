/*
 * Saves a winning coupon's used flag through the session store, with Params bundling the coupon
 * and the flag into the single argument the use case takes.
 */
package app.usecase.coupon

import app.model2.WinningCoupon
import data.source.SessionStore
import domain.usecase.UseCase2

class UpdateCouponUsedStatusUseCase(
    private val couponRepository: SessionStore,
) : UseCase2<UpdateCouponUsedStatusUseCase.Params, Unit>() {

    override suspend fun doExecute(params: UpdateCouponUsedStatusUseCase.Params) {
        couponRepository.save(params.coupon, params.isUsed)
    }

    data class Params(
        val coupon: WinningCoupon,
        val isUsed: Boolean,
    )
}
