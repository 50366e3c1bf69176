/*
 * Holds one ranking category with an optional label and its list of typed prize entries.
 */
package app.trivia

data class PointClubOrderRankingFragment(
    val categoryType: String,
    val categoryLabel: String?,
    val prizes: List<Prize>,
) {
    data class Prize(
        val __typename: String,
        val pointClubPrizeFragment: PointClubPrizeFragment
    )
}
