/*
 * Quiz collaboration data; every field, including both date-time strings, is required.
 */
package app.trivia

data class TriviaQuizCollaborationFragment(
  val quizAnswerable: Boolean,
  val link: String,
  val activityPoint: Int,
  val startDateTime: String,
  val endDateTime: String,
)
