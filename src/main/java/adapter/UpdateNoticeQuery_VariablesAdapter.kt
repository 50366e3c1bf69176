/*
 * Writes the notice query's two string variables, app version and then OS version, into the object
 * the caller has opened; unlike the Adapter-based objects, it has no read side.
 */
package adapter

import app.api2.UpdateNoticeQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdateNoticeQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateNoticeQuery,
  ) {
    writer.name("appVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.appVersion)
    writer.name("osVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.osVersion)
  }
}
