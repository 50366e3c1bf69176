/*
 * Holds a prize grade string and an activity point count for one user.
 */
package app.trivia

data class TodoLotteryUserDataFragment(
    val prizeGrade: String,
    val gainedActivityPoint: Int,
)
