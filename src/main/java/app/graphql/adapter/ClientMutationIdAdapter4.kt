/*
 * Converts the payload of the coupon used-status mutation, an object holding one optional
 * clientMutationId string, between JSON and UpdateCouponUsedStatus; UpdateCouponUsedStatusAdapter
 * wraps it with obj(), so the enclosing braces are read and written there, not here.
 */
package app.graphql.adapter

import app.api2.UpdateCouponUsedStatusMutation.UpdateCouponUsedStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ClientMutationIdAdapter4 : Adapter<UpdateCouponUsedStatus> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "clientMutationId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCouponUsedStatus {
    var clientMutationId: String? = null
    // Loops until selectName reports no further listed name. A missing key or a JSON null both
    // leave clientMutationId as null, and neither is an error.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->  break
      }
    }
    return UpdateCouponUsedStatus(
      clientMutationId = clientMutationId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCouponUsedStatus) {
    writer.name("clientMutationId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
  }
}
