package app.api2

import app.graphql.adapter.AbtestGroupsAdapter2
import app.model.ABTestGroup
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * A lightweight query for fetching just the AB test group assignments.
 */
class CouponBadgeAbTestGroupQuery : Query<CouponBadgeAbTestGroupQuery.Data> {

  data class Data(
    val abtestGroups: List<ABTestGroup>?
  ) : Query.Data

  /**
   * Writes nothing because the query takes no variables; projectIds is fixed inside the document.
   */
  override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun responseAdapter(): Adapter<Data> =
    AbtestGroupsAdapter2.obj()

  /**
   * Identifies this exact document, so it must change together with queryDocument.
   */
  override fun operationId(): String = "7351ebea3a14c6e1c44dcf6e17cabe350d94c7727eacd2d8baa448775b5f7d15"

  override fun document(): String = queryDocument

  override fun operationName(): String = "CouponBadgeABTestGroup"

  /**
   * The query holds no state, so every instance is equal and shares one class-based hash code.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null || other::class != this::class) return false
    return true
  }

  override fun hashCode(): Int {
    return CouponBadgeAbTestGroupQuery::class.hashCode()
  }

  companion object {
    val queryDocument: String
      get() = "query CouponBadgeABTestGroup { abtestGroups(projectIds: \"TODOPLUSAPP555\") }"
  }
}
