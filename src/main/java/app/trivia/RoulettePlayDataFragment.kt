/*
 * Carries gainedPlayActivityPoint, the single field RoulettePlayDataFragmentAdapter reads and
 * writes.
 */
package app.trivia

data class RoulettePlayDataFragment(
  val gainedPlayActivityPoint: Int,
)
