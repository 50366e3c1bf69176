/*
 * Maps the issueCoupon object of IssueCouponMutation to and from JSON with three optional string
 * fields. fromJson reads each one through StringAdapter.nullable(), so both a JSON null and an
 * absent key leave the field null. toJson always writes all three keys and emits null for unset
 * values.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

import app.api2.IssueCouponMutation

object CouponAdapter : Adapter<IssueCouponMutation.IssueCoupon> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "couponUrl",
    "expirationDateTime",
    "issueDateTime"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IssueCouponMutation.IssueCoupon {
    var couponUrl: String? = null
    var expirationDateTime: String? = null
    var issueDateTime: String? = null
    // Nothing here is asserted, so an empty object {} parses into an IssueCoupon whose three
    // fields are all null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> couponUrl = StringAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        1 -> expirationDateTime = StringAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        2 -> issueDateTime = StringAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return IssueCouponMutation.IssueCoupon(
      couponUrl = couponUrl,
      expirationDateTime = expirationDateTime,
      issueDateTime = issueDateTime
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IssueCouponMutation.IssueCoupon,
  ) {
    // Keys are written in RESPONSE_NAMES order, so output read back by fromJson fills the same
    // fields.
    writer.name("couponUrl")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.couponUrl)
    writer.name("expirationDateTime")
    StringAdapter.nullable().toJson(writer, customScalarAdapters,
        value.expirationDateTime)
    writer.name("issueDateTime")
    StringAdapter.nullable().toJson(writer, customScalarAdapters,
        value.issueDateTime)
  }
}
