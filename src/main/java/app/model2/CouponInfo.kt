/*
 * Sealed contract for coupon data; only types in this module and package may implement it, such as
 * WinningCoupon.
 */
package app.model2

import android.net.Uri
import com.m3.mya.domain.model.CouponId
import java.time.ZonedDateTime

sealed interface CouponInfo {
    val id: CouponId
    val code: String?
    val name: String
    val brandName: String
    val appealText: String
    val imageUrl: Uri
    /**
     * Null when no whole-issue range is given.
     */
    val wholeIssueDateTimeRange: Pair<ZonedDateTime, ZonedDateTime>?
    val issueLimit: Int
}
