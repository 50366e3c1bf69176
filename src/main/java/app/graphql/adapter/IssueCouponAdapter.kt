package app.graphql.adapter

import app.api2.IssueCouponMutation

/**
 * Top-level data of IssueCouponMutation.
 */
object IssueCouponAdapter : U2.b_2<IssueCouponMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "issueCoupon"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      IssueCouponMutation.Data {
    var issueCoupon: IssueCouponMutation.IssueCoupon? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> issueCoupon = U2.d_2.b(U2.d_2.d(CouponAdapter, false, 1, null)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // issueCoupon stays null when the key is absent. No !! is applied here, so callers must handle
    // null.
    return IssueCouponMutation.Data(
      issueCoupon = issueCoupon
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: IssueCouponMutation.Data,
  ) {
    writer.y1("issueCoupon")
    U2.d_2.b(U2.d_2.d(CouponAdapter, false, 1, null)).a(writer, customScalarAdapters,
        value.issueCoupon)
  }
}
