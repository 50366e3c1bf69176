/*
 * Serializes the coupon used-status mutation's variables as one input field whose value is a
 * nested object holding the coupon content id and the used flag.
 */
package adapter

import app.api2.UpdateCouponUsedStatusMutation
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdateCouponUsedStatusMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCouponUsedStatusMutation,
  ) {
    writer.name("input")
    // The endObject below must close this object, or later fields would land inside input.
    writer.beginObject()
    writer.name("couponContentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.input.couponContentId)
    writer.name("isUsed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.input.isUsed)
    writer.endObject()
  }
}
