/*
 * Maps a coupon fragment to one of three CouponInfo kinds. All three share the same leading
 * fields, and each kind adds its own fields after them.
 */
package app.mapper

import android.net.Uri
import app.model2.CouponInfo
import app.model2.LosingCoupon
import app.model2.PlayableCoupon
import app.model2.WinningCoupon
import app.trivia.CouponContentFragment
import app.util.parseZoned
import com.m3.mya.domain.model.CouponId

/**
 * A coupon with its URL and both dates was won; one with chances left can still be drawn; any
 * other was lost.
 */
fun CouponContentFragment.toCouponInfo(): CouponInfo {
    // range is null when the fragment has no whole issue range; otherwise both ends are parsed
    // with parseZoned.
    val range = wholeIssueDateTimeRange?.let { it.from.parseZoned() to it.to.parseZoned() }
    return when {
        // This case is checked first, so a coupon with a URL and both dates is Winning even while
        // remainingChanceCount is above 0.
        couponUrl != null && issueDateTime != null && expirationDateTime != null -> WinningCoupon(
            CouponId(id), code, name, nameForDetail, brandName, appealText, appealTextForDetail, description,
            Uri.parse(imageUrl), range, issueLimit, Uri.parse(couponUrl), issueDateTime.parseZoned(),
            expirationDateTime.parseZoned(), isUsed
        )
        // A count of 0 or below falls through to LosingCoupon, for example 3 total chances with 0
        // left.
        remainingChanceCount > 0 -> PlayableCoupon(
            CouponId(id), code, name, nameForDetail, brandName, appealText, appealTextForDetail, description,
            Uri.parse(imageUrl), range, issueLimit, totalChanceCount, remainingChanceCount
        )
        else -> LosingCoupon(
            CouponId(id), code, name, nameForDetail, brandName, appealText, appealTextForDetail, description,
            Uri.parse(imageUrl), range, issueLimit
        )
    }
}
