/*
 * Reads and writes the top-level data object of the create-additional-to-do mutation, whose single
 * createLegacyToDo field is optional. DetailAdapter, wrapped with obj() and nullable(), decodes
 * it, and a JSON null or a missing key leaves it null instead of failing.
 */
package app.graphql.adapter

import app.api2.CreateAdditionalToDoMutation.Data
import app.api2.CreateAdditionalToDoMutation.CreateLegacyToDo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateLegacyToDoAdapter : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "createLegacyToDo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var createLegacyToDo: CreateLegacyToDo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createLegacyToDo = DetailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else ->  break
      }
    }
    return Data(
      createLegacyToDo = createLegacyToDo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("createLegacyToDo")
    // nullable() writes a JSON null when the value is null, so the createLegacyToDo key is emitted
    // in both cases.
    DetailAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.createLegacyToDo)
  }
}
