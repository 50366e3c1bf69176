/*
 * Serializes the id variable of the to-do lottery draw mutation as a string under the name id; the
 * adapter works in one direction only.
 */
package app.graphql.adapter

import app.api2.DrawTodoLotteryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DrawTodoLotteryVariablesAdapter : Adapter<DrawTodoLotteryMutation> {
  /**
   * Throws IllegalStateException on any call, since these variables are not read back from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrawTodoLotteryMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DrawTodoLotteryMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
