package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.api2.DoneToDoMutation

object DoneLegacyToDoAdapter : Adapter<DoneToDoMutation.Data> {
    private val RESPONSE_NAMES = listOf("doneLagacyToDo")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoneToDoMutation.Data {
        var doneLagacyToDo: DoneToDoMutation.DoneLagacyToDo? = null

        while (true) {
            // Index 0 matches the only listed name, and any other result ends the loop; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> doneLagacyToDo = (TodoUrlAdapter.obj()).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DoneToDoMutation.Data(
            doneLagacyToDo = doneLagacyToDo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoneToDoMutation.Data) {
        writer.name("doneLagacyToDo")
        (TodoUrlAdapter.obj()).nullable().toJson(writer, customScalarAdapters, value.doneLagacyToDo)
    }

}
