/*
 * Passes the session store's winning-coupon items through as an Outcome stream, with no parameters
 * and no transformation, so collectors handle success and other outcomes themselves.
 */
package app.usecase.coupon

import app.model2.Outcome
import app.model2.WinningCoupon
import data.source.SessionStore
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObserveCouponListUseCase(
    private val couponRepository: SessionStore,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, Outcome<List<WinningCoupon>>>(defaultDispatcher) {

    override fun buildFlow(params: Unit): Flow<Outcome<List<WinningCoupon>>> {
        return couponRepository.observeItems()
    }
}
