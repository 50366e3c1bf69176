package app.graphql.adapter

import app.api2.DrawTodoLotteryMutation
import app.trivia.TodoLotteryUserDataFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserDataTypenameAdapter : Adapter<DrawTodoLotteryMutation.TodoLotteryUserData> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DrawTodoLotteryMutation.TodoLotteryUserData {

        var __typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(
                    reader = reader,
                    customScalarAdapters = customScalarAdapters,
                )
                else -> break
            }
        }
        return reader.run {
            // The fragment adapter reads the same object again from its start
            rewind()
            val todoLotteryUserDataFragment = TodoLotteryUserDataFragmentAdapter.fromJson(reader,
                customScalarAdapters)
                    // __typename!! throws if the first pass found no __typename field.
                    DrawTodoLotteryMutation.TodoLotteryUserData(
                        __typename = __typename!!,
                        todoLotteryUserDataFragment = todoLotteryUserDataFragment,
                    )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DrawTodoLotteryMutation.TodoLotteryUserData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.__typename,
        )
        TodoLotteryUserDataFragmentAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.todoLotteryUserDataFragment
        )
    }
}
