/*
 * Holds the decoded to-do detail: two counts, a list of typed content entries, an open date-time
 * range with string ends, and three optional texts.
 */
package app.trivia

data class ToDoDetailFragment(
    val generation: Int,
    val maxActionPoint: Int,
    val contents: List<Content>,
    val openDateTimeRange: OpenDateTimeRange,
    val appealText: String?,
    val enabledButtonText: String?,
    val disabledButtonText: String?
) {
    data class Content(
        val __typename: String,
        val toDoContentFramgent: ToDoContentFramgent
    )

    data class OpenDateTimeRange(
        val from: String,
        val to: String
    )
}
