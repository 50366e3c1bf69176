/*
 * Walks PlayableCoupon.applyPayload through its three outcomes. A loss with chances left gives a
 * PlayableCoupon with one fewer remaining. A loss on the last chance gives a LosingCoupon with the
 * same id. A win gives a WinningCoupon holding the draw's use URL and expiry, not yet used.
 */
package app.model2

import android.app.Application
import android.net.Uri
import com.m3.mya.domain.model.CouponId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The coupon draw rule: a loss uses up one chance, the last loss loses the coupon, a win issues it unused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the rule needs no app object
class PlayableCouponTest {
    /**
     * Only remainingChanceCount varies and every other field is fixed, so the equality checks
     * hinge on the chance counts.
     */
    private fun coupon(remaining: Int) = PlayableCoupon(
        CouponId("c1"), null, "name", "name (detail)", "brand", "appeal", "appeal (detail)", null,
        Uri.parse("https://example.test/c1.png"), null, 100, totalChanceCount = 3, remainingChanceCount = remaining,
    )

    @Test
    fun drawResultMovesTheCouponOn() {
        val afterFirstLoss = coupon(remaining = 3).applyPayload(LotteryResult.Lose)
        assertEquals(coupon(remaining = 2), afterFirstLoss)
        // After one loss from 3 of 3, the coupon holds 3 total and 2 remaining, and
        // usedChanceCount reads 2.
        assertEquals(2, (afterFirstLoss as PlayableCoupon).usedChanceCount)

        // From one remaining chance a loss leaves none, so the result is a LosingCoupon instead.
        val lost = coupon(remaining = 1).applyPayload(LotteryResult.Lose)
        assertTrue(lost is LosingCoupon)
        assertEquals(CouponId("c1"), lost.id)

        val issuedAt = ZonedDateTime.parse("2024-05-01T10:00:00+09:00[Asia/Tokyo]")
        val won = coupon(remaining = 1).applyPayload(
            LotteryResult.Win(Uri.parse("https://example.test/use/c1"), issuedAt, issuedAt.plusDays(7)),
        ) as WinningCoupon
        assertEquals(Uri.parse("https://example.test/use/c1"), won.couponUrl)
        assertEquals(issuedAt.plusDays(7), won.expirationDateTime)
        // A freshly won coupon starts unused.
        assertFalse(won.isUsed)
    }
}
