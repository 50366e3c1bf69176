/*
 * Drives ObserveCouponBadgeStatusUseCase and ClearCouponBadgeUseCase with a fixed Tokyo clock,
 * real encrypted UserSessionPreferences and a hand-written SessionStore. The test can change the
 * store's A/B group and history between reads. Each check takes a single value with
 * toResultFlow(Unit).first(), so state is set first and the badge decision is then read from it.
 * Four cases run in order: a clear dated yesterday with a playable coupon shows the badge,
 * clearing now hides it, the control group hides it, and an empty coupon list hides it.
 */
package app.usecase.coupon

import android.app.Application
import android.net.Uri
import app.model2.AbTestGroup
import app.model2.CouponInfo
import app.model2.LotteryResult
import app.model2.Outcome
import app.model2.PlayableCoupon
import app.model2.WinningCoupon
import app.prefs.EncryptedPrefsFactory
import app.prefs.FakeAndroidKeyStore
import app.prefs.UserSessionPreferences
import app.usecase.coupon.ObserveCouponBadgeStatusUseCase.BadgeStatus
import com.m3.mya.domain.model.CouponId
import data.source.SessionStore
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The coupon tab badge shows for the TEST group while a coupon is playable and it was not cleared today (Tokyo). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the rule needs no app object
class CouponBadgeTest {
    private val tokyo = ZoneId.of("Asia/Tokyo")
    /**
     * Noon on a fixed Tokyo day, used by both the clock and the history date. One day earlier
     * therefore falls on the previous Tokyo day.
     */
    private val now = ZonedDateTime.of(2024, 5, 2, 12, 0, 0, 0, tokyo)
    /**
     * A fixed clock keeps now stable, so ClearCouponBadgeUseCase writes exactly this instant.
     */
    private val clock = Clock.fixed(now.toInstant(), tokyo)
    private val context = RuntimeEnvironment.getApplication()

    /** Today's coupons and the A/B group, as the coupon store hands them over. */
    private class Store(var group: AbTestGroup, coupons: List<CouponInfo>, today: ZonedDateTime) : SessionStore {
        // Mutable so the test can swap in an empty coupon list; it starts with the given coupons,
        // dated today.
        val history = MutableStateFlow<Outcome<Pair<List<CouponInfo>, ZonedDateTime?>>>(Outcome.Success(coupons to today))
        override fun observeHistory(): StateFlow<Outcome<Pair<List<CouponInfo>, ZonedDateTime?>>> = history
        // The remaining members return fixed values or do nothing: no items, a losing draw, and
        // empty actions.
        override fun observeItems(): StateFlow<Outcome<List<WinningCoupon>>> = MutableStateFlow(Outcome.Empty)
        override suspend fun sync() = Unit
        override fun select(coupon: CouponInfo) = Unit
        override suspend fun fetchDetails(coupon: PlayableCoupon): LotteryResult = LotteryResult.Lose
        override suspend fun save(coupon: WinningCoupon, isInTreasureBox: Boolean) = Unit
        override fun clear() = Unit
        override suspend fun reset() = Unit
        override fun isActive(): Boolean = true
        override fun setEnabled(value: Boolean) = Unit
        // Returns whatever group holds at the moment of the call, so a change to group between
        // reads reaches any later call.
        override suspend fun loadState(): AbTestGroup = group
    }

    /**
     * A coupon with all three of its chances left.
     */
    private val playable = PlayableCoupon(
        CouponId("c1"), null, "name", "name (detail)", "brand", "appeal", "appeal (detail)", null,
        Uri.parse("https://example.test/c1.png"), null, 100, totalChanceCount = 3, remainingChanceCount = 3,
    )

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @Test
    fun badgeShowsUntilClearedToday() = runBlocking {
        val prefs = UserSessionPreferences(context, EncryptedPrefsFactory(context))
        // A clear at noon on the previous Tokyo day is not today, so it does not suppress the
        // badge.
        prefs.setCouponBadgeClearedAt(now.minusDays(1))
        val store = Store(AbTestGroup.TEST, listOf(playable), now)
        // Unconfined keeps the flow's work on the runBlocking thread.
        val observe = ObserveCouponBadgeStatusUseCase(store, prefs, clock, Dispatchers.Unconfined)
        assertEquals(BadgeStatus.Show, observe.toResultFlow(Unit).first().getOrNull())

        // opening the coupon tab clears the badge for the rest of the Tokyo day
        ClearCouponBadgeUseCase(clock, store, prefs, observe).doExecute(Unit)
        // The clear stamps the fixed clock's instant as the cleared time.
        assertEquals(now.toInstant(), prefs.couponBadgeLastClearedTime.toInstant())
        assertEquals(BadgeStatus.Hide, observe.toResultFlow(Unit).first().getOrNull())

        // the control group never sees it, and nothing playable means no badge
        prefs.setCouponBadgeClearedAt(now.minusDays(1))
        store.group = AbTestGroup.CTRL
        assertEquals(BadgeStatus.Hide, observe.toResultFlow(Unit).first().getOrNull())
        store.group = AbTestGroup.TEST
        // An empty list dated today leaves nothing playable for the check that follows.
        store.history.value = Outcome.Success(emptyList<CouponInfo>() to now)
        assertEquals(BadgeStatus.Hide, observe.toResultFlow(Unit).first().getOrNull())
    }
}
