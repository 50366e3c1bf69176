/*
 * One quest's progress toward a target count, its reward, links and two optional date-times.
 */
package app.trivia

data class QuestContentFragment(
  val id: String,
  val title: String,
  val progressCount: Int,
  val targetCount: Int,
  val iconUrl: String,
  val rewardName: String,
  val rewardNumber: Int,
  val detailUrl: String,
  val rewardAcquiredDateTime: String?,
  val endDateTime: String?,
)
