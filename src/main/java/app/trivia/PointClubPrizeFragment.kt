/*
 * Holds one prize's name, link, image and two required point counts.
 */
package app.trivia

data class PointClubPrizeFragment(
  val name: String,
  val linkUrl: String,
  val imageUrl: String,
  val point: Int,
  val pointToGet: Int
)
