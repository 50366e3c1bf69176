/*
 * A recommendation category with an optional label and one required prize.
 */
package app.trivia

data class PointClubRecommendFragment(
  val categoryType: String,
  val categoryLabel: String?,
  val prize: Prize
) {
  data class Prize(
    val __typename: String,
    val pointClubPrizeFragment: PointClubPrizeFragment
  )
}
