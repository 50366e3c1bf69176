package app.api2

import U2.A_2
import U2.b_2
import U2.d
import U2.k_2
import Y2.g_2
import app.graphql.adapter.TodoPlusBottomNavigationAdapter
import app.model.TodoPlusBottomNavigationType

class BottomNavigationItemsQuery : A_2<BottomNavigationItemsQuery.Data> {
    // The query has no variables to write.
    override fun a(writer: g_2, customScalarAdapters: k_2) {
    }

    override fun b(): b_2<Data> =
        TodoPlusBottomNavigationAdapter.d()

    override fun c(): String =
        "9fc31d9aeaab664d8b2ec9f216538ecf6696a4b448ae5de732a14d4e5e056dcc"

    override fun d(): String =
        documentText()

    override fun e(): String = "BottomNavigationItems"

    // Without variables every instance is the same query.
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == BottomNavigationItemsQuery::class.java

    /**
     * Every instance gets the same hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = BottomNavigationItemsQuery::class.hashCode()

    companion object {
        // The version argument is fixed at 1 inside the text, not passed as a variable.
        fun documentText(): String =
"""query BottomNavigationItems { todoPlusBottomNavigationItems(version: 1) { navigationType } }"""
    }

    /**
     * The list itself can be null, but each item's navigationType cannot.
     */
    data class Data(
        val todoPlusBottomNavigationItems: List<TodoPlusBottomNavigationItem>?,
    ) : A_2.a_2

    data class TodoPlusBottomNavigationItem(
        val navigationType: TodoPlusBottomNavigationType,
    )
}
