/*
 * Describes the MyaGaldaBex GraphQL query for the Apollo client. An external adapter writes the
 * displaySites list as the single required variable, and another adapter parses the reply into
 * Data. The reply is a list of entries, each naming a display site and holding areas with a group
 * id, an image URL, a detail URL and view and click log URLs.
 */
package app.api2

import app.graphql.adapter.MyaGaldaBexListsAdapter
import app.graphql.adapter.MyaGaldaBexQueryAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query

/**
 * Equality and hashing rest on the whole displaySites list, so order and duplicates matter: [a, b]
 * and [b, a] are different queries.
 */
class MyaGaldaBexQuery(val displaySites: List<String>) :
    Query<MyaGaldaBexQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        MyaGaldaBexQueryAdapter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = MyaGaldaBexListsAdapter.obj()

    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyaGaldaBexQuery) return false
        if (displaySites != other.displaySites) return false
        return true
    }

    override fun hashCode(): Int {
        return displaySites.hashCode()
    }

    override fun toString(): String {
        return "MyaGaldaBexQuery(displaySites=$displaySites)"
    }

    data class Data(val myaGaldaBexLists: List<MyaGaldaBexList>) : Query.Data {
    }

    /**
     * The server field myaCustomizeAreas keeps its name here, and each of its elements is a
     * MyaGaldaBex.
     */
    data class MyaGaldaBexList(val displaySite: String, val myaCustomizeAreas: List<MyaGaldaBex>) {
    }

    data class MyaGaldaBex(
        val groupId: Int,
        val imageUrl: String,
        val detailUrl: String,
        val viewLogUrl: String,
        val clickLogUrl: String
    ) {
    }

    companion object {
        const val OPERATION_ID: String = "dccc2a4dc4a98ac5773e43eccccedf78e7a40c354bfaaf266581b08334cf817d"
        const val OPERATION_NAME: String = "MyaGaldaBex"
        /**
         * [String!]! requires both the list and each element to be non-null, but an empty list
         * still satisfies the type.
         */
        val DOCUMENT: String = "query MyaGaldaBex(\$displaySites: [String!]!) { myaGaldaBexLists(displaySites: \$displaySites) { displaySite myaCustomizeAreas { groupId imageUrl detailUrl viewLogUrl clickLogUrl } } }"
    }
}
