/*
 * Reads and writes the top-level data object of the coupon used-status mutation. Its single
 * updateCouponUsedStatus field is delegated to ClientMutationIdAdapter4, wrapped with obj() for
 * the nested braces. Unlike in CreateLegacyToDoAdapter, the field is required here.
 */
package app.graphql.adapter

import app.api2.UpdateCouponUsedStatusMutation.Data
import app.api2.UpdateCouponUsedStatusMutation.UpdateCouponUsedStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdateCouponUsedStatusAdapter : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "updateCouponUsedStatus"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var updateCouponUsedStatus: UpdateCouponUsedStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateCouponUsedStatus =
            ClientMutationIdAdapter4.obj().fromJson(reader, customScalarAdapters)
        else ->  break
      }
    }
    // A missing updateCouponUsedStatus key makes the !! throw NullPointerException. Without
    // nullable(), the obj() wrapper does not accept a JSON null either.
    return Data(
      updateCouponUsedStatus = updateCouponUsedStatus!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("updateCouponUsedStatus")
    ClientMutationIdAdapter4.obj().toJson(writer, customScalarAdapters,
        value.updateCouponUsedStatus)
  }
}
