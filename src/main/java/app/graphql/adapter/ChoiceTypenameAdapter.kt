/*
 * Converts a WinningCouponsQuery.HitCouponContent to and from JSON. fromJson first scans the
 * object for __typename alone, then rewinds so that CouponContentFragmentAdapter parses the same
 * fields into the fragment, and it joins both results into one value. toJson writes __typename and
 * lets the fragment adapter add its fields to the same object. HitCouponContentsAdapter wraps it
 * with obj(true), which buffers each object so the rewind can work.
 */
package app.graphql.adapter

import app.api2.WinningCouponsQuery
import app.trivia.CouponContentFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChoiceTypenameAdapter: Adapter<WinningCouponsQuery.HitCouponContent> {
    private val responseNames: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.run {
        var __typename: String? = null
        while (true) {
            when (selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(
                    reader = this,
                    customScalarAdapters = customScalarAdapters,
                )
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start
        rewind()
        val couponContentFragment = CouponContentFragmentAdapter.fromJson(reader,
            customScalarAdapters)
        WinningCouponsQuery.HitCouponContent(
            __typename = __typename!!,
            couponContentFragment = couponContentFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WinningCouponsQuery.HitCouponContent,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.__typename,
        )
        // Writes into the object already opened for __typename; the obj wrapper begins and ends
        // that object.
        CouponContentFragmentAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.couponContentFragment
        )
    }
}
