/*
 * Concrete CouponInfo as a data class, adding detail texts, a description, a coupon Uri, issue and
 * expiration times and a used flag.
 */
package app.model2

import android.net.Uri
import com.m3.mya.domain.model.CouponId
import java.time.ZonedDateTime

/**
 * Generated equals, hashCode, toString and copy cover all fifteen constructor values, including
 * isUsed. A copy with a changed flag therefore no longer equals the original.
 */
data class WinningCoupon(
    override val id: CouponId,
    override val code: String?,
    override val name: String,
    val nameForDetail: String,
    override val brandName: String,
    override val appealText: String,
    val appealTextForDetail: String,
    val description: String?,
    override val imageUrl: Uri,
    override val wholeIssueDateTimeRange: Pair<ZonedDateTime, ZonedDateTime>?,
    override val issueLimit: Int,
    val couponUrl: Uri,
    val issueDateTime: ZonedDateTime,
    val expirationDateTime: ZonedDateTime,
    val isUsed: Boolean
) : CouponInfo
