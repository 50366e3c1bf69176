/*
 * Models a lottery coupon that can still be played, and turns one lottery result into the coupon's
 * next state. On a win its shared fields move into a WinningCoupon. On a loss with chances left it
 * becomes a copy with one fewer chance, and after the last chance a LosingCoupon. Callers must
 * keep the returned CouponInfo, since this instance never changes.
 */
package app.model2

import android.net.Uri
import com.m3.mya.domain.model.CouponId
import java.time.ZonedDateTime

data class PlayableCoupon(
    override val id: CouponId,
    override val code: String?,

    override val name: String, // 抽選名
    val nameForDetail: String, // 抽選名 (詳細)
    override val brandName: String,
    override val appealText: String, // アピール文
    val appealTextForDetail: String, // アピール文 (詳細)
    val description: String?,
    override val imageUrl: Uri,
    override val wholeIssueDateTimeRange: Pair<ZonedDateTime, ZonedDateTime>?, // 発行期間

    override val issueLimit: Int, // 発行件数上限
    val totalChanceCount: Int,
    val remainingChanceCount: Int, // 残数
    ): CouponInfo {
    /**
     * Example: total 3 with remaining 3 gives 1, and remaining 1 gives 3.
     */
    val usedChanceCount: Int // number of the current chance, counting from 1
        get() = totalChanceCount - remainingChanceCount + 1

    fun applyPayload(payload: LotteryResult): CouponInfo = when (payload) {
        is LotteryResult.Win -> {
            // Win details come from the payload, and isUsed always starts as false.
            WinningCoupon(
                id = id,
                code = code,
                name = name,
                nameForDetail = nameForDetail,
                brandName = brandName,
                appealText = appealText,
                appealTextForDetail = appealTextForDetail,
                description = description,
                imageUrl = imageUrl,
                wholeIssueDateTimeRange = wholeIssueDateTimeRange,
                issueLimit = issueLimit,
                couponUrl = payload.couponUrl,
                issueDateTime = payload.issueDateTime,
                expirationDateTime = payload.expirationDateTime,
                isUsed = false,
            )
        }
        // With remaining 2 a loss leaves 1 chance, while remaining 1, or any value below it, makes
        // the coupon losing.
        LotteryResult.Lose -> {
            // Keep playing while chances remain, otherwise the coupon is lost.
            if (remainingChanceCount - 1 > 0) {
                // totalChanceCount is kept, so usedChanceCount grows by one with each loss.
                copy(
                    remainingChanceCount = remainingChanceCount - 1,
                )
            } else {
                // The chance counts are dropped here, and only the shared descriptive fields carry
                // over.
                LosingCoupon(
                    id = id,
                    code = code,
                    name = name,
                    nameForDetail = nameForDetail,
                    brandName = brandName,
                    appealText = appealText,
                    appealTextForDetail = appealTextForDetail,
                    description = description,
                    imageUrl = imageUrl,
                    wholeIssueDateTimeRange = wholeIssueDateTimeRange,
                    issueLimit = issueLimit,
                )
            }
        }
    }
}
