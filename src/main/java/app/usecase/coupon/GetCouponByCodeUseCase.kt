/*
 * Maps the history stream to the coupon whose code equals the given string, emitting a new outcome
 * each time history emits.
 */
package app.usecase.coupon

import app.model2.CouponInfo
import app.model2.Outcome
import data.source.SessionStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCouponByCodeUseCase(
    private val couponRepository: SessionStore,
    defaultDispatcher: CoroutineDispatcher,
) : domain.usecase.FlowUseCase<String, Outcome<CouponInfo>>(defaultDispatcher) {
    override fun buildFlow(params: String): Flow<Outcome<CouponInfo>> {
        return couponRepository.observeHistory().map { result ->
            val targetCoupon = result.value?.first?.find { it.code == params }

            when {
                targetCoupon != null -> Outcome.Success(targetCoupon)

                // With no match, an Empty source stays Empty; any other source outcome, including
                // a Success whose list lacks the code, becomes Error with no cause.
                result is Outcome.Empty -> Outcome.Empty

                else -> Outcome.Error(null)
            }
        }
    }
}
