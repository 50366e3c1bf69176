/*
 * Holds one coupon read from a GraphQL response: required texts, counts and a used flag, plus a
 * nullable code, description, URLs, timestamps and an optional issue window.
 */
package app.trivia

data class CouponContentFragment(
    val id: String,
    val code: String?,
    val name: String,
    val nameForDetail: String,
    val brandName: String,
    val appealText: String,
    val appealTextForDetail: String,
    val description: String?,
    val imageUrl: String,
    val couponUrl: String?,
    val expirationDateTime: String?,
    val issueDateTime: String?,
    val remainingChanceCount: Int,
    val totalChanceCount: Int,
    val wholeIssueDateTimeRange: WholeIssueDateTimeRange?,
    val issueLimit: Int,
    val isUsed: Boolean,
) {
    /**
     * Both ends of the window are plain strings; nothing here parses or orders them.
     */
    data class WholeIssueDateTimeRange(
        val from: String,
        val to: String
    )
}
