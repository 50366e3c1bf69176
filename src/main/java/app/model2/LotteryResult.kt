/*
 * A lottery draw either wins, carrying a coupon link with issue and expiry times, or loses.
 */
package app.model2

import android.net.Uri
import java.time.ZonedDateTime

sealed interface LotteryResult {
    data class Win(
        val couponUrl: Uri,
        val issueDateTime: ZonedDateTime,
        val expirationDateTime: ZonedDateTime,
    ) : LotteryResult

    object Lose : LotteryResult
}
