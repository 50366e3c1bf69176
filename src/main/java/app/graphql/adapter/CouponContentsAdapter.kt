package app.graphql.adapter

import app.api2.TodayCouponsQuery

/**
 * Top-level data of TodayCouponsQuery. couponContents may be absent and is then null.
 */
object CouponContentsAdapter : U2.b_2<TodayCouponsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "couponContents"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      TodayCouponsQuery.Data {
    var couponContents: List<TodayCouponsQuery.CouponContent>? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // Each list entry is parsed by CouponItemAdapter, which requires __typename in every
        // entry.
        0 -> couponContents =
            U2.d_2.b(U2.d_2.a(U2.d_2.c(CouponItemAdapter,
            true))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return TodayCouponsQuery.Data(
      couponContents = couponContents
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: TodayCouponsQuery.Data,
  ) {
    writer.y1("couponContents")
    U2.d_2.b(U2.d_2.a(U2.d_2.c(CouponItemAdapter,
        true))).a(writer, customScalarAdapters, value.couponContents)
  }
}
