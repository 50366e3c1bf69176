package app.graphql.adapter

import app.api2.ToDoMissionsQuery

object DisplaySiteInputAdapter : U2.b_2<ToDoMissionsQuery> {
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      ToDoMissionsQuery {
    // This adapter only writes; any attempt to parse always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: ToDoMissionsQuery,
  ) {
    writer.y1("parentDisplaySite")
    U2.d_2.a.a(writer, customScalarAdapters, value.parentDisplaySite)
    writer.y1("childDisplaySite")
    U2.d_2.a.a(writer, customScalarAdapters, value.childDisplaySite)
    // additionalDisplaySite is written only when it is a U2.y_2.c_2; otherwise its key is left out
    // of the output.
    if (value.additionalDisplaySite is U2.y_2.c_2) {
      writer.y1("additionalDisplaySite")
      U2.d_2.e(U2.d_2.i).a(writer, customScalarAdapters,
          value.additionalDisplaySite)
    }
  }
}
