package app.model2

/**
 * Pagination styleなら、このデータクラスを共通的に使いまわす
 */
data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
)
