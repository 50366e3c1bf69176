/*
 * Describes a GraphQL query that asks the server for an action link for a given content type. The
 * contentType string is the only variable and is written through
 * StatusUpActionLinkVariablesAdapter. The reply is parsed through adapter() into Data, whose
 * single field is a nullable string.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.StatusUpActionLinkAdapter
import adapter.StatusUpActionLinkVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class StatusUpActionLinkQuery(val contentType: String) : Query<StatusUpActionLinkQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        StatusUpActionLinkVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return StatusUpActionLinkAdapter.obj()
    }
    override fun id(): String {
        return "1a4459a8e3a22155ec6d1714bbacbefb3b6868b0b03398c37deb9082ed982935"
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String {
        return "StatusUpActionLink"
    }
    /**
     * statusUpActionLink is a scalar rather than an object, so Data holds the string directly, or
     * null when the response carries no link.
     */
    data class Data(val statusUpActionLink: String?) : Query.Data

    companion object {
        fun document(): String = "query StatusUpActionLink(\$contentType: String!) { statusUpActionLink(contentType: \$contentType) }"
    }
}
