/*
 * Holds one reward entry: the points and completion flag are required, while the text, link and
 * both date-times may be null.
 */
package app.trivia

data class ActionRewardContentFragment(
  val contentType: String,
  val name: String,
  val additionalText: String?,
  val extraLabel: String?,
  val link: String?,
  val activityPoint: Int,
  val completed: Boolean,
  val startDateTime: String?,
  val endDateTime: String?
)
