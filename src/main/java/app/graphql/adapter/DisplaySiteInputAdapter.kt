package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

import app.api2.ToDoMissionsQuery

object DisplaySiteInputAdapter : Adapter<ToDoMissionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToDoMissionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToDoMissionsQuery,
  ) {
    writer.name("parentDisplaySite")
    // Written with the non-null StringAdapter, so both site values are always sent as strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.parentDisplaySite)
    writer.name("childDisplaySite")
    StringAdapter.toJson(writer, customScalarAdapters, value.childDisplaySite)
    // additionalDisplaySite is written only when it is a Optional.Present; otherwise its key is left out
    // of the output.
    if (value.additionalDisplaySite is Optional.Present) {
      writer.name("additionalDisplaySite")
      // present() unwraps the Present value, and NullableStringAdapter allows that value to be
      // null, so Present(null) writes an explicit JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.additionalDisplaySite)
    }
  }
}
