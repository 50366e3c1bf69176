/*
 * Campaign reward entry; compared with the action reward, link is required and an optional icon is
 * added.
 */
package app.trivia

data class CampaignRewardContentFragment(
  val contentType: String,
  val name: String,
  val additionalText: String?,
  val extraLabel: String?,
  val link: String,
  val activityPoint: Int,
  val icon: String?,
  val completed: Boolean,
)
