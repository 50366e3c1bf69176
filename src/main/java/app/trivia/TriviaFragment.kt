/*
 * Holds one trivia item as TriviaFragmentAdapter parses it: start and end times as strings, a like
 * count, three activity-point values, optional per-user entry and play data, and the user's like
 * flag.
 */
package app.trivia

data class TriviaFragment(
  val id: String,
  val startDateTime: String,
  val endDateTime: String,
  val likeCount: Int,
  val entryActivityPoint: Int,
  val correctActivityPoint: Int,
  val incorrectActivityPoint: Int,
  val userData: UserData?,
  val userEvaluationData: UserEvaluationData
) {
  /**
   * This is null at the top level when the JSON has no userData or has it as null. When present,
   * both of its parts are required.
   */
  data class UserData(
    val entryData: EntryData,
    val playData: PlayData
  )

  data class EntryData(
    val __typename: String,
    val triviaEntryDataFragment: TriviaEntryDataFragment
  )

  data class PlayData(
    val __typename: String,
    val triviaPlayDataFragment: TriviaPlayDataFragment
  )

  data class UserEvaluationData(
    val liked: Boolean
  )
}
