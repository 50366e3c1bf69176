/*
 * Passes the session store's coupon history stream through unchanged: each Outcome wraps a coupon
 * list paired with a nullable time, and non-success outcomes are not filtered out.
 */
package app.usecase.coupon

import app.model2.CouponInfo
import app.model2.Outcome
import data.source.SessionStore
import domain.usecase.FlowUseCase
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObserveCouponDataUseCase(
    private val couponRepository: SessionStore,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, Outcome<Pair<List<CouponInfo>, ZonedDateTime?>>>(defaultDispatcher) {

    override fun buildFlow(params: Unit): Flow<Outcome<Pair<List<CouponInfo>, ZonedDateTime?>>> {
        return couponRepository.observeHistory()
    }
}
