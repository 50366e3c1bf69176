/*
 * A hand-written Apollo query that takes no variables and fetches the list of A/B test group
 * assignments. Parsing of the response object is handed to AbtestGroupsAdapter2, wrapped by obj().
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.AbtestGroupsAdapter2
import app.model.ABTestGroup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * A lightweight query for fetching just the AB test group assignments.
 */
class CouponBadgeAbTestGroupQuery : Query<CouponBadgeAbTestGroupQuery.Data> {

  /**
   * The field is nullable, so a missing list is passed through as null.
   */
  data class Data(
    val abtestGroups: List<ABTestGroup>?
  ) : Query.Data

  /**
   * The query has no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<Data> =
    AbtestGroupsAdapter2.obj()

  /**
   * A fixed operation id that Apollo can send in place of the document text.
   */
  override fun id(): String = "7351ebea3a14c6e1c44dcf6e17cabe350d94c7727eacd2d8baa448775b5f7d15"

  override fun document(): String = queryDocument

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun name(): String = "CouponBadgeABTestGroup"

  /**
   * With no variables, every instance is equal to every other; hashCode uses the class hash to
   * stay consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null || other::class != this::class) return false
    return true
  }

  override fun hashCode(): Int {
    return CouponBadgeAbTestGroupQuery::class.hashCode()
  }

  companion object {
    /**
     * The getter rebuilds the string on every access, and the projectIds argument is fixed in the
     * text.
     */
    val queryDocument: String
      get() = "query CouponBadgeABTestGroup { abtestGroups(projectIds: \"TODOPLUSAPP555\") }"
  }
}
