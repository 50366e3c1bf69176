/*
 * Writes the MyaGaldaBex query's displaySites variable as a JSON array of strings via
 * StringAdapter.list(), in list order, into an object the caller opens and closes.
 */
package app.graphql.adapter

import app.api2.MyaGaldaBexQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object MyaGaldaBexQueryAdapter {
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyaGaldaBexQuery,
  ) {
    writer.name("displaySites")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.displaySites)
  }
}
