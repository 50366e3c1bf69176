package app.model2

import android.net.Uri
import com.m3.mya.domain.model.CouponId
import java.time.ZonedDateTime

/**
 * ハズレくじ
 *
 * @param code 媒体別クーポンコード
 * @param name クーポン名
 * @param nameForDetail クーポン名（詳細用）
 * @param brandName ブランド名
 * @param description 商品説明
 * @param imageUrl 画像URL
 * @param wholeIssueDateTimeRange 付与期間
 * @param issueLimit 当選上限数
 */
data class LosingCoupon(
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
    override val issueLimit: Int, // 当選上限数
) : CouponInfo
