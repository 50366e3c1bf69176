/*
 * Wraps one trivia item with its cursor string for paging.
 */
package app.model2

import com.m3.mya.domain.model.TriviaContent

data class TriviaContentEdge(
    val node: TriviaContent,
    val cursor: String,
)
