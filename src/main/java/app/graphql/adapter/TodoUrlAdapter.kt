package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.api2.DoneToDoMutation

object TodoUrlAdapter : Adapter<DoneToDoMutation.DoneLagacyToDo> {
    private val RESPONSE_NAMES = listOf("todoUrl")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DoneToDoMutation.DoneLagacyToDo {
        var todoUrl: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> todoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DoneToDoMutation.DoneLagacyToDo(
            todoUrl = todoUrl!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DoneToDoMutation.DoneLagacyToDo,
    ) {
        writer.name("todoUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.todoUrl)
    }

}
