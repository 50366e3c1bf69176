/*
 * Declares coupon session state: StateFlows of Outcome-wrapped coupon history and WinningCoupon
 * items, plus sync, selecting a CouponInfo, fetching a LotteryResult for a PlayableCoupon, saving
 * a WinningCoupon with a treasure-box flag, clear and reset, an enabled flag with isActive, and an
 * AbTestGroup load.
 */
package data.source

import app.model2.AbTestGroup
import app.model2.CouponInfo
import app.model2.LotteryResult
import app.model2.Outcome
import app.model2.PlayableCoupon
import app.model2.WinningCoupon
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow

interface SessionStore {

    /**
     * History pairs the CouponInfo list with a nullable ZonedDateTime, and the whole pair sits
     * inside Outcome.
     */
    fun observeHistory(): StateFlow<Outcome<Pair<List<CouponInfo>, ZonedDateTime?>>>

    fun observeItems(): StateFlow<Outcome<List<WinningCoupon>>>

    suspend fun sync()

    fun select(coupon: CouponInfo)

    suspend fun fetchDetails(coupon: PlayableCoupon): LotteryResult

    suspend fun save(coupon: WinningCoupon, isInTreasureBox: Boolean)

    fun clear()

    suspend fun reset()

    fun isActive(): Boolean

    fun setEnabled(value: Boolean)

    suspend fun loadState(): AbTestGroup
}
