/*
 * Passes the given coupon straight to fetchDetails on the store and returns its LotteryResult
 * unchanged.
 */
package app.usecase.coupon

import app.model2.LotteryResult
import app.model2.PlayableCoupon
import data.source.SessionStore

class GetCouponRepositoryUseCase(
    private val couponRepository: SessionStore,
) : domain.usecase.UseCase2<PlayableCoupon, LotteryResult>() {
    override suspend fun doExecute(params: PlayableCoupon): LotteryResult {
        return couponRepository.fetchDetails(params)
    }
}
