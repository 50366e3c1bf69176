/*
 * Serializes the GaldaBex query's displaySites variable; fromJson throws IllegalStateException
 * because the type is input only.
 */
package app.graphql.adapter

import app.api2.GaldaBexQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object GaldaBexQueryAdapter : Adapter<GaldaBexQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GaldaBexQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GaldaBexQuery,
  ) {
    writer.name("displaySites")
    // StringAdapter.list() writes a JSON array with one string per site, keeping list order; an
    // empty list becomes an empty array.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.displaySites)
  }
}
