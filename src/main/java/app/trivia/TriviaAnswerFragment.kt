/*
 * Holds the correct choice of a trivia question along with its explanation.
 */
package app.trivia

data class TriviaAnswerFragment(
    val correctChoice: CorrectChoice,
    val explanation: String,
) {
    data class CorrectChoice(
        val id: String,
        val text: String,
    )
}
