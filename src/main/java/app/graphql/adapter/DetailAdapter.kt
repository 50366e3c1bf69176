/*
 * Converts a CreateLegacyToDo result holding one required detail object, which
 * TypenameWithParentAdapter reads and writes through a buffered obj(true) wrapper.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api2.CreateAdditionalToDoMutation.CreateLegacyToDo
import app.api2.CreateAdditionalToDoMutation.Detail

object DetailAdapter : Adapter<CreateLegacyToDo> {
    private val RESPONSE_NAMES = listOf("detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLegacyToDo {
        var detail: Detail? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The buffered wrapper reads the whole detail object into memory first, so a
                // rewind inside it can replay the fields.
                0 -> detail = TypenameWithParentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // A missing detail field makes the !! throw instead of returning a CreateLegacyToDo.
        return CreateLegacyToDo(
            detail = detail!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLegacyToDo) {
        writer.name("detail")
        TypenameWithParentAdapter.obj(true).toJson(writer, customScalarAdapters, value.detail)
    }
}
