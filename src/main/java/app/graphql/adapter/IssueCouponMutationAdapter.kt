/*
 * Writes the coupon-issue mutation's variables in order, id as a string and then numberOfCount as
 * an Int through IntAdapter, into a JSON object opened and closed by the caller.
 */
package app.graphql.adapter

import app.api2.IssueCouponMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object IssueCouponMutationAdapter {
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IssueCouponMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("numberOfCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.numberOfCount)
  }
}
