/*
 * Reads and writes the connection object of the past-trivia query: a list of edges, each decoded
 * by EdgeAdapter, plus a PageInfo decoded by PageInfoAdapter. Both adapters are wrapped with obj()
 * so the nested braces are handled around them, and list() handles the JSON array of edges.
 */
package app.graphql.adapter

import app.api2.PastTriviaContentsQuery.Edge
import app.api2.PastTriviaContentsQuery.PageInfo
import app.api2.PastTriviaContentsQuery.PastTriviaContents
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object ConnectionAdapter : Adapter<PastTriviaContents> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "edges",
  "pageInfo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastTriviaContents {
    var edges: List<Edge>? = null
    var pageInfo: PageInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges =
            EdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        else ->  break
      }
    }
    // Both fields are required. If either key was never seen, the !! throws NullPointerException
    // instead of returning a partial result.
    return PastTriviaContents(
      edges = edges!!,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PastTriviaContents) {
    writer.name("edges")
    EdgeAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.edges)
    writer.name("pageInfo")
    PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
