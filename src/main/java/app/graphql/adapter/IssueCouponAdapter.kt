/*
 * Converts the data payload of IssueCouponMutation, whose single issueCoupon key holds an object
 * parsed by CouponAdapter. The obj() wrapper enters and leaves that nested object around
 * CouponAdapter's field loop, and nullable() maps a JSON null to a null issueCoupon. toJson writes
 * the key through the same chain.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.api2.IssueCouponMutation

object IssueCouponAdapter : Adapter<IssueCouponMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "issueCoupon"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IssueCouponMutation.Data {
    var issueCoupon: IssueCouponMutation.IssueCoupon? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> issueCoupon = (CouponAdapter.obj()).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // issueCoupon is passed without !!, so a response lacking the key yields Data with a null
    // coupon.
    return IssueCouponMutation.Data(
      issueCoupon = issueCoupon
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IssueCouponMutation.Data,
  ) {
    writer.name("issueCoupon")
    (CouponAdapter.obj()).nullable().toJson(writer, customScalarAdapters,
        value.issueCoupon)
  }
}
