/*
 * Input holding a coupon's content ID and whether it has been used.
 */
package app.model

/** クーポンの使用状況更新情報 */
data class UpdateCouponUsedStatusInput (
    /** クーポンのコンテンツID */
    val couponContentId: String,
    /** クーポンの使用状況 */
    val isUsed: Boolean
) {
    /**
     * Builds text such as UpdateCouponUsedStatusInput(couponContentId=abc, isUsed=true).
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("UpdateCouponUsedStatusInput(")
        builder.append("couponContentId=")
        builder.append(couponContentId)
        builder.append(", ")
        builder.append("isUsed=")
        builder.append(isUsed)
        builder.append(")")
        return builder.toString()
    }
}
