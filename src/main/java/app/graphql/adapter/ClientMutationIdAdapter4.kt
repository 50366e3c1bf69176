package app.graphql.adapter

import app.api2.UpdateCouponUsedStatusMutation.UpdateCouponUsedStatusResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Result of UpdateCouponUsedStatusMutation; clientMutationId is its only field and may be null.
 */
public object ClientMutationIdAdapter4 : Adapter<UpdateCouponUsedStatusResult> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "clientMutationId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCouponUsedStatusResult {
    var clientMutationId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent field both end up as null, and neither case throws.
        0 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->  break
      }
    }
    return UpdateCouponUsedStatusResult(
      clientMutationId = clientMutationId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCouponUsedStatusResult) {
    writer.name("clientMutationId")
    // The name is always written, with null as the value when clientMutationId is null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
  }
}
