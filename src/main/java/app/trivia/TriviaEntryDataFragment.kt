/*
 * Holds one Int, gainedEntryActivityPoint, which TriviaEntryDataFragmentAdapter reads from JSON.
 */
package app.trivia

data class TriviaEntryDataFragment(
    val gainedEntryActivityPoint: Int
)
