/*
 * Holds one roulette's fields; userData and its playData may each be null, while the nested
 * fragment inside PlayData is required.
 */
package app.trivia

data class RouletteFragment(
  val id: String,
  val startDateTime: String,
  val endDateTime: String,
  val multiple: Int,
  val multipleLandingPageLink: String,
  val userData: UserData?,
) {
  data class UserData(
    val playData: PlayData?,
  )

  data class PlayData(
    val __typename: String,
    val roulettePlayDataFragment: RoulettePlayDataFragment,
  ) 
}
