package app.graphql.adapter

import app.api2.TodayCouponsQuery
import app.trivia.CouponContentFragmentAdapter

/**
 * One entry of couponContents: __typename plus a CouponContentFragment, both read from the same
 * object.
 */
object CouponItemAdapter : U2.b_2<TodayCouponsQuery.CouponContent> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      TodayCouponsQuery.CouponContent {
    var typename: String? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> typename = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the same object
    reader.B()
    // After the rewind, the fragment adapter can read fields already passed while scanning for
    // __typename. typename is required below.
    val couponContentFragment = CouponContentFragmentAdapter.b(reader, customScalarAdapters)
    return TodayCouponsQuery.CouponContent(
      typename = typename!!,
      couponContentFragment = couponContentFragment
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: TodayCouponsQuery.CouponContent,
  ) {
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.typename)
    CouponContentFragmentAdapter.a(writer, customScalarAdapters, value.couponContentFragment)
  }
}
