/*
 * Holds one played answer: the chosen option, whether it was correct, and the points gained.
 */
package app.trivia

data class TriviaPlayDataFragment(
  val selectedChoice: SelectedChoice,
  val isCorrect: Boolean,
  val gainedPlayActivityPoint: Int
) {
  data class SelectedChoice(
    val id: String,
    val text: String
  )
}
