/*
 * Stamps the coupon badge as cleared by saving the current time in the Tokyo zone. It does this
 * only for the TEST group, and only when the badge status use case currently reports Show.
 */
package app.usecase.coupon

import app.model2.AbTestGroup
import app.ui.DateTimeUtils
import app.usecase.coupon.ObserveCouponBadgeStatusUseCase.BadgeStatus
import data.source.SessionStore
import storage.PreferenceStorage
import java.time.Clock
import kotlinx.coroutines.flow.first

class ClearCouponBadgeUseCase(
    private val clock: Clock,
    private val couponRepository: SessionStore,
    private val preferenceStorage: PreferenceStorage,
    private val observeCouponBadgeStatusUseCase: ObserveCouponBadgeStatusUseCase,
) : domain.usecase.UseCase2<Unit, Unit>() {
    override suspend fun doExecute(params: Unit) {
        // Any group other than TEST returns here without touching storage.
        if (couponRepository.loadState() != AbTestGroup.TEST) return

        // first() reads only the current status; a failed result gives null from getOrNull, so
        // nothing is written.
        if (observeCouponBadgeStatusUseCase.toResultFlow(Unit).first().getOrNull() == BadgeStatus.Show) {
            preferenceStorage.setCouponBadgeClearedAt(
                clock.instant().atZone(DateTimeUtils.tokyoZone),
            )
        }
    }
}
