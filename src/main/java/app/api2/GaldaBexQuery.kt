/*
 * Describes a GraphQL query that fetches customizable display areas for several display-site
 * strings in one request. The Apollo client takes the operation text, id and name from the
 * companion constants. It writes displaySites through GaldaBexQueryAdapter and reads the reply
 * with GaldaBexListsAdapter into Data. Data nests GaldaBexList, then GaldaBex entries, then
 * key-value Param pairs.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.GaldaBexListsAdapter
import app.graphql.adapter.GaldaBexQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The variable type [String!]! requires a non-null list in which no element is null; an empty list
 * still fits that type.
 */
data class GaldaBexQuery(
    val displaySites: List<String>
) : Query<GaldaBexQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GaldaBexQueryAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GaldaBexListsAdapter.obj()

  companion object {
    const val OPERATION_ID: String =
        "d1c8c4d602fa1143dfe6ed3ba6b3abeca7cce1380563931c5ea82966ce550f04"

    const val OPERATION_NAME: String = "GaldaBex"

    val OPERATION_DOCUMENT: String
      get() =
        "query GaldaBex(\$displaySites: [String!]!) { galdaBexLists(displaySites: \$displaySites) { displaySite customizeAreas { groupId categoryId periodLabel text serviceInfo onePointImageUrl detailUrl viewLogUrl clickLogUrl replaceAfterTap params { key value } } } }"
  }

  /**
   * Holds one GaldaBexList per returned entry. The list itself is non-null, so no null check
   * is needed.
   */
  data class Data(
    val galdaBexLists: List<GaldaBexList>
  ) : Query.Data

  /**
   * Each GaldaBexList pairs its customizeAreas with the displaySite string returned alongside
   * them, so callers can match results to the sites they asked for.
   */
  data class GaldaBexList(
    val displaySite: String,
    val customizeAreas: List<GaldaBex>
  )

  /**
   * Only periodLabel may be null; every other field in each entry is required, including the
   * params list.
   */
  data class GaldaBex(
    val groupId: Int,
    val categoryId: Int,
    val periodLabel: String?,
    val text: String,
    val serviceInfo: String,
    val onePointImageUrl: String,
    val detailUrl: String,
    val viewLogUrl: String,
    val clickLogUrl: String,
    val replaceAfterTap: Boolean,
    val params: List<Param>
  )

  /**
   * Params arrive as a list of key-value pairs rather than a map, so any repeated keys are kept in
   * the order they arrive.
   */
  data class Param(
    val key: String,
    val value: String
  )
}
