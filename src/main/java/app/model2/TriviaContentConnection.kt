/*
 * Pairs one page of trivia edges with its paging information.
 */
package app.model2

data class TriviaContentConnection(
    val edges: List<TriviaContentEdge>,
    val pageInfo: PageInfo,
)
