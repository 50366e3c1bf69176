/*
 * Describes the QuestAbTestGroup query, which takes no variables and fetches abtestGroups for a
 * single project id fixed in the document text. AbtestGroupsAdapter parses the result into a
 * nullable list of ABTestGroup.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.AbtestGroupsAdapter
import app.model.ABTestGroup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class QuestAbTestGroupQuery : Query<QuestAbTestGroupQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = getDocument()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String = "QuestAbTestGroup"

    override fun adapter(): Adapter<Data> = AbtestGroupsAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The query has no variables.
    }

    override fun equals(other: Any?): Boolean =
        other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * abtestGroups is selected without sub-fields, so under GraphQL rules each entry comes back as
     * a scalar or enum that the adapter maps to ABTestGroup. A null response stays null.
     */
    data class Data(val abtestGroups: List<ABTestGroup>?) : Query.Data

    companion object {
        const val OPERATION_ID: String = "b86d109af7b7049b69edefe9aed7d60b986ef2c50a60b307d95cc2d3a565161d"

        /**
         * The project id is a literal rather than a variable, so querying another project means
         * editing this string.
         */
        fun getDocument(): String =
            "query QuestAbTestGroup { abtestGroups(projectIds: [\"TODOPLUSAPP578\"]) }"
    }
}
