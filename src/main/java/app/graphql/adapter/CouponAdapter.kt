package app.graphql.adapter

import app.api2.IssueCouponMutation

/**
 * Coupon fields of IssueCouponMutation. All three are optional, and the date fields are kept as
 * strings with no parsing here.
 */
object CouponAdapter : U2.b_2<IssueCouponMutation.IssueCoupon> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "couponUrl",
    "expirationDateTime",
    "issueDateTime"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      IssueCouponMutation.IssueCoupon {
    var couponUrl: String? = null
    var expirationDateTime: String? = null
    var issueDateTime: String? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES. Absent keys leave their field null, so an
      // empty object yields a coupon with every field null.
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> couponUrl = U2.d_2.b(U2.d_2.a).b(reader,
            customScalarAdapters)
        1 -> expirationDateTime = U2.d_2.b(U2.d_2.a).b(reader,
            customScalarAdapters)
        2 -> issueDateTime = U2.d_2.b(U2.d_2.a).b(reader,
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

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: IssueCouponMutation.IssueCoupon,
  ) {
    writer.y1("couponUrl")
    U2.d_2.b(U2.d_2.a).a(writer, customScalarAdapters, value.couponUrl)
    writer.y1("expirationDateTime")
    U2.d_2.b(U2.d_2.a).a(writer, customScalarAdapters,
        value.expirationDateTime)
    writer.y1("issueDateTime")
    U2.d_2.b(U2.d_2.a).a(writer, customScalarAdapters,
        value.issueDateTime)
  }
}
