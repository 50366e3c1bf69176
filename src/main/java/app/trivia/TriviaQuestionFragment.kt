/*
 * Question body with its list of choices, each an id and text.
 */
package app.trivia

data class TriviaQuestionFragment(
  val body: String,
  val choices: List<Choice>,
) {

  data class Choice(
    val id: String,
    val text: String
  )
}
