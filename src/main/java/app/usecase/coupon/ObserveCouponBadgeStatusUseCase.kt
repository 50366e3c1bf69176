/*
 * Works out whether the coupon badge should show, recomputing each time the stored time or the
 * coupon history emits. Only successful history outcomes get through, so nothing is emitted until
 * a success has arrived and the time flow has also produced a value. The AB test group is read
 * from the session store on each recomputation rather than observed, so a group change alone
 * causes no new emission.
 */
package app.usecase.coupon

import app.model2.AbTestGroup
import app.model2.CouponInfo
import app.model2.Outcome
import app.model2.PlayableCoupon
import app.ui.DateTimeUtils
import app.ui.isSameZone
import storage.PreferenceStorage
import data.source.SessionStore
import domain.usecase.FlowUseCase
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ObserveCouponBadgeStatusUseCase(
    private val couponRepository: SessionStore,
    private val preferenceStorage: PreferenceStorage,
    private val clock: Clock,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, ObserveCouponBadgeStatusUseCase.BadgeStatus>(defaultDispatcher) {

    enum class BadgeStatus {
        Show,
        Hide,
    }

    override fun buildFlow(params: Unit): Flow<BadgeStatus> {
        val lastBonusTimeFlow = preferenceStorage.observeTime()
        val couponListFlow: Flow<Pair<List<CouponInfo>, ZonedDateTime?>> =
            couponRepository.observeHistory()
                .filterIsInstance<Outcome.Success<Pair<List<CouponInfo>, ZonedDateTime?>>>()
                .map { it.payload }
        return combine(lastBonusTimeFlow, couponListFlow) { time, pair ->
            when (couponRepository.loadState()) {
                // The CTRL group always hides the badge, whatever the coupons or time.
                AbTestGroup.CTRL -> BadgeStatus.Hide
                else -> {
                    // "Now" comes from the injected clock in the Tokyo zone.
                    val currentTime = clock.instant().atZone(DateTimeUtils.tokyoZone)
                    when {
                        // Shows only if at least one coupon is a PlayableCoupon and isSameZone
                        // between the stored time and now is false; an empty list hides.
                        pair.first.any { it is PlayableCoupon } && !time.isSameZone(
                            currentTime
                        ) -> BadgeStatus.Show

                        else -> BadgeStatus.Hide
                    }
                }
            }
        }
    }
}
