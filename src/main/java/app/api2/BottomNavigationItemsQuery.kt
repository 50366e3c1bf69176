/*
 * Describes a GraphQL query without variables that fetches the bottom navigation items, for an
 * Apollo client. The document passes version 1 as a literal argument, so every instance requests
 * the same data, and equals and hashCode treat all instances as one. Replies are read by the
 * object-wrapped data adapter into Data, which is a nullable list of navigation types.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.TodoPlusBottomNavigationAdapter
import app.model.TodoPlusBottomNavigationType

class BottomNavigationItemsQuery : Query<BottomNavigationItemsQuery.Data> {
    // The query has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> =
        TodoPlusBottomNavigationAdapter.obj()

    /**
     * This is a fixed operation id that Apollo can send in place of the document text.
     */
    override fun id(): String =
        "9fc31d9aeaab664d8b2ec9f216538ecf6696a4b448ae5de732a14d4e5e056dcc"

    override fun document(): String =
        documentText()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String = "BottomNavigationItems"

    // Without variables every instance is the same query.
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == BottomNavigationItemsQuery::class.java

    /**
     * The value is constant for the class, so it agrees with equals, which compares only the
     * class.
     */
    override fun hashCode(): Int = BottomNavigationItemsQuery::class.hashCode()

    companion object {
        fun documentText(): String =
"""query BottomNavigationItems { todoPlusBottomNavigationItems(version: 1) { navigationType } }"""
    }

    data class Data(
        val todoPlusBottomNavigationItems: List<TodoPlusBottomNavigationItem>?,
    ) : Query.Data

    data class TodoPlusBottomNavigationItem(
        val navigationType: TodoPlusBottomNavigationType,
    )
}
