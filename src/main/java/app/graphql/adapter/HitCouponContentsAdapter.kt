/*
 * Converts WinningCouponsQuery.Data to and from JSON; its only field, hitCouponContents, is a
 * nullable list of nullable coupon contents. Each element goes through ChoiceTypenameAdapter, and
 * reading and writing use the same adapter chain.
 */
package app.graphql.adapter

import app.api2.WinningCouponsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HitCouponContentsAdapter: Adapter<WinningCouponsQuery.Data> {
    private val responseNames: List<String> = listOf("hitCouponContents")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.run {
        var hitCouponContents: List<WinningCouponsQuery.HitCouponContent?>? = null
        while (true) {
            when (selectName(responseNames)) {
                // Read the chain from the inside out: obj(true) buffers each element for the
                // rewind in ChoiceTypenameAdapter, nullable() allows null elements, list() reads
                // the array, and the outer nullable() allows a null field. For example, [{...},
                // null] gives a two-item list that ends in null.
                0 -> hitCouponContents = ChoiceTypenameAdapter.obj(true).nullable().list().nullable().fromJson(
                    reader = this,
                    customScalarAdapters = customScalarAdapters,
                )
                else -> break
            }
        }
        WinningCouponsQuery.Data(
            hitCouponContents = hitCouponContents
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WinningCouponsQuery.Data,
    ) {
        writer.name("hitCouponContents")
        ChoiceTypenameAdapter.obj(true).nullable().list().nullable().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.hitCouponContents,
        )
    }
}
