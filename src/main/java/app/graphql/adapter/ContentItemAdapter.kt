package app.graphql.adapter

import app.api2.HomeInfoQuery

/**
 * Adapter for StatusUpActionContentsV2. description and pointPrefix may be absent; every other
 * field is required.
 */
object ContentItemAdapter : U2.b_2<HomeInfoQuery.StatusUpActionContentsV2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "contentType",
    "name",
    "description",
    "link",
    "statusUpActivityPoint",
    "pointPrefix",
    "completed"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      HomeInfoQuery.StatusUpActionContentsV2 {
    var contentType: String? = null
    var name: String? = null
    var description: String? = null
    var link: String? = null
    var statusUpActivityPoint: Int? = null
    var pointPrefix: String? = null
    var completed: Boolean? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so inserting a name shifts every later
      // branch. The loop ends on the first result that no branch claims.
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> contentType = U2.d_2.a.b(reader, customScalarAdapters)
        1 -> name = U2.d_2.a.b(reader, customScalarAdapters)
        2 -> description = U2.d_2.i.b(reader, customScalarAdapters)
        3 -> link = U2.d_2.a.b(reader, customScalarAdapters)
        4 -> statusUpActivityPoint = U2.d_2.b.b(reader, customScalarAdapters)
        5 -> pointPrefix = U2.d_2.i.b(reader, customScalarAdapters)
        6 -> completed = U2.d_2.f.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent contentType, name, link, statusUpActivityPoint or completed throws
    // NullPointerException rather than producing a partial object.
    return HomeInfoQuery.StatusUpActionContentsV2(
      contentType = contentType!!,
      name = name!!,
      description = description,
      link = link!!,
      statusUpActivityPoint = statusUpActivityPoint!!,
      pointPrefix = pointPrefix,
      completed = completed!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: HomeInfoQuery.StatusUpActionContentsV2,
  ) {
    // Keys are written in the same order as RESPONSE_NAMES.
    writer.y1("contentType")
    U2.d_2.a.a(writer, customScalarAdapters, value.contentType)
    writer.y1("name")
    U2.d_2.a.a(writer, customScalarAdapters, value.name)
    writer.y1("description")
    U2.d_2.i.a(writer, customScalarAdapters, value.description)
    writer.y1("link")
    U2.d_2.a.a(writer, customScalarAdapters, value.link)
    writer.y1("statusUpActivityPoint")
    U2.d_2.b.a(writer, customScalarAdapters, value.statusUpActivityPoint)
    writer.y1("pointPrefix")
    U2.d_2.i.a(writer, customScalarAdapters, value.pointPrefix)
    writer.y1("completed")
    U2.d_2.f.a(writer, customScalarAdapters, value.completed)
  }
}
