/*
 * Parses one coupon content element of TodayCouponsQuery, which pairs a __typename with fragment
 * fields read from the same object. CouponContentsAdapter calls it through obj(true), so the
 * object is buffered and the rewind after the __typename scan can replay it for
 * CouponContentFragmentAdapter. toJson writes __typename and then the fragment's keys.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.TodayCouponsQuery
import app.trivia.CouponContentFragmentAdapter

object CouponItemAdapter : Adapter<TodayCouponsQuery.CouponContent> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TodayCouponsQuery.CouponContent {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the same object
    reader.rewind()
    val couponContentFragment = CouponContentFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw NullPointerException; the fragment result is
    // passed through as parsed.
    return TodayCouponsQuery.CouponContent(
      __typename = typename!!,
      couponContentFragment = couponContentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TodayCouponsQuery.CouponContent,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CouponContentFragmentAdapter.toJson(writer, customScalarAdapters, value.couponContentFragment)
  }
}
