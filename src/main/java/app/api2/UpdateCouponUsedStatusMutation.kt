/*
 * Declares a GraphQL mutation that reports whether a coupon has been used, with a single input
 * object as its only variable. serializeVariables hands this instance to a separate variables
 * adapter, which writes input into the request. The adapter from adapter() reads the response into
 * Data, whose one field holds the optional client mutation id. Because this is a data class, two
 * mutations with equal input compare equal.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.UpdateCouponUsedStatusAdapter
import adapter.UpdateCouponUsedStatusMutation_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.model.UpdateCouponUsedStatusInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "ConvertSecondaryConstructorToPrimary")
data class UpdateCouponUsedStatusMutation(
  val input: UpdateCouponUsedStatusInput,
) : Mutation<UpdateCouponUsedStatusMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passing this lets the variables adapter read input directly; nothing is written here on its
    // own.
    UpdateCouponUsedStatusMutation_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<UpdateCouponUsedStatusMutation.Data> =
      UpdateCouponUsedStatusAdapter.obj()

  override fun id(): String = "b77d84da80782aefa1475daa83b89852ee211992d1966b4ee3f02788787936be"

  override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun name(): String = "UpdateCouponUsedStatus"

  /**
   * updateCouponUsedStatus is non-null, while its only selected field, clientMutationId, may be
   * null.
   */
  data class Data(
    val updateCouponUsedStatus: UpdateCouponUsedStatus,
  ) : Mutation.Data

  data class UpdateCouponUsedStatus(
    /**
     * A unique identifier for the client performing the mutation.
     */
    val clientMutationId: String?,
  )

  /**
   * In the getter string, the backslash before each $ stops Kotlin from interpolating, so the text
   * sent still contains the literal $input that the variables fill.
   */
  companion object {
    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation UpdateCouponUsedStatus($input: UpdateCouponUsedStatusInput!) {
     *   updateCouponUsedStatus(input: $input) {
     *     clientMutationId
     *   }
     * }
     */
    val QUERY_DOCUMENT: String
      get() = "mutation UpdateCouponUsedStatus(\$input: UpdateCouponUsedStatusInput!) { updateCouponUsedStatus(input: \$input) { clientMutationId } }"
  }
}
