/*
 * Declares a GraphQL query with no variables that reads the list of hit coupon contents. Each
 * coupon is read through the shared coupon content fragment. Apollo sends the document and
 * identifier taken from here, and the adapter from adapter() then parses the list into Data.
 * Equality uses the class alone, because there are no variables.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.HitCouponContentsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.trivia.CouponContentFragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "ConvertSecondaryConstructorToPrimary")
class WinningCouponsQuery : Query<WinningCouponsQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<WinningCouponsQuery.Data> =
      HitCouponContentsAdapter.obj()

  override fun id(): String = "38223b60350f60669d330748cb3634201b37885aa9a4b90cbd15be41d9ef158b"

  override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun name(): String = "WinningCoupons"

  /**
   * Every instance equals every other, and a null argument never matches; hashCode hashes the
   * class to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both the list and each element may be null, so a caller must handle a missing list and also
   * null entries. For example, a response of [a, null] gives a two-item list whose second item is
   * null.
   */
  data class Data(
    /**
     * 当選したクーポン
     */
    val hitCouponContents: List<HitCouponContent?>?,
  ) : Query.Data

  /**
   * Each element keeps __typename beside a CouponContentFragment object that carries the coupon
   * fields, including the nested issue time range.
   */
  data class HitCouponContent(
    /**
     * The name of this GraphQL type
     */
    val __typename: String,
    val couponContentFragment: CouponContentFragment,
  )

  /**
   * The minimized string puts the fragment definition after the query, with
   * wholeIssueDateTimeRange selecting its from and to subfields. The server therefore gets the
   * whole selection in one document.
   */
  companion object {
    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query WinningCoupons {
     *   hitCouponContents {
     *     __typename
     *     ...CouponContentFragment
     *   }
     * }
     *
     * fragment CouponContentFragment on CouponContent {
     *   id
     *   code
     *   name
     *   nameForDetail
     *   brandName
     *   appealText
     *   appealTextForDetail
     *   description
     *   imageUrl
     *   couponUrl
     *   expirationDateTime
     *   issueDateTime
     *   remainingChanceCount
     *   totalChanceCount
     *   wholeIssueDateTimeRange {
     *     from
     *     to
     *   }
     *   issueLimit
     *   isUsed
     * }
     */
    val QUERY_DOCUMENT: String
      get() = "query WinningCoupons { hitCouponContents { __typename ...CouponContentFragment } }  fragment CouponContentFragment on CouponContent { id code name nameForDetail brandName appealText appealTextForDetail description imageUrl couponUrl expirationDateTime issueDateTime remainingChanceCount totalChanceCount wholeIssueDateTimeRange { from to } issueLimit isUsed }"
  }
}
