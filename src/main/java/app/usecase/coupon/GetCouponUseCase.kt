/*
 * Looks up a coupon by id across two store streams, history and items, combined so a result
 * follows each emission once both have emitted.
 */
package app.usecase.coupon

import app.model2.CouponInfo
import app.model2.Outcome
import com.m3.mya.domain.model.CouponId
import data.source.SessionStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetCouponUseCase(
    private val couponRepository: SessionStore,
    defaultDispatcher: CoroutineDispatcher,
) : domain.usecase.FlowUseCase<CouponId, Outcome<CouponInfo>>(defaultDispatcher) {
    override fun buildFlow(params: CouponId): Flow<Outcome<CouponInfo>> {
        return couponRepository.observeHistory()
            .combine(couponRepository.observeItems()) { historyResult, winningCouponsResult ->
                val coupons = historyResult.value?.first.orEmpty() + winningCouponsResult.value.orEmpty()
                // Searches history's first list plus items; a null value on either side counts as
                // empty, so one source alone can still give a match.
                val targetCoupon = coupons.find { it.id == params }

                when {
                    targetCoupon != null -> Outcome.Success(targetCoupon)
                    // With no match, Empty on either side wins over Error; for example, a history
                    // Success without the id plus items Empty gives Empty.
                    historyResult is Outcome.Empty || winningCouponsResult is Outcome.Empty -> Outcome.Empty
                    else -> Outcome.Error(null)
                }
            }
    }
}
