/*
 * Converts the data payload of TodayCouponsQuery, a nullable list of coupon content objects. Each
 * element goes through CouponItemAdapter wrapped with obj(true), list() and nullable(). The
 * buffering from obj(true) lets CouponItemAdapter rewind within each element, list() walks the
 * JSON array, and nullable() turns a JSON null into a null list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.api2.TodayCouponsQuery

object CouponContentsAdapter : Adapter<TodayCouponsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "couponContents"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TodayCouponsQuery.Data {
    // Left null when the key is missing, the same as for an explicit JSON null.
    var couponContents: List<TodayCouponsQuery.CouponContent>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> couponContents =
            ((CouponItemAdapter.obj(true)).list()).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TodayCouponsQuery.Data(
      couponContents = couponContents
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TodayCouponsQuery.Data,
  ) {
    writer.name("couponContents")
    ((CouponItemAdapter.obj(true)).list()).nullable().toJson(writer, customScalarAdapters, value.couponContents)
  }
}
