package app.graphql.adapter

import app.api2.DrawTodoLotteryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object TodoLotteryUserDataAdapter : Adapter<DrawTodoLotteryMutation.DrawTodoLottery> {
    private val responseNames: List<String> = listOf("todoLotteryUserData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DrawTodoLotteryMutation.DrawTodoLottery {

        var todoLotteryUserData: DrawTodoLotteryMutation.TodoLotteryUserData? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers this object so that UserDataTypenameAdapter can rewind and
                // read it twice.
                0 -> todoLotteryUserData = UserDataTypenameAdapter.obj(true).fromJson(
                    reader = reader,
                    customScalarAdapters = customScalarAdapters,
                )
                else -> break
            }
        }
        return DrawTodoLotteryMutation.DrawTodoLottery(
            todoLotteryUserData = todoLotteryUserData!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DrawTodoLotteryMutation.DrawTodoLottery,
    ) {
        writer.name("todoLotteryUserData")
        // Writes with the same buffered wrapper, whose obj begins and ends the nested object
        // around the typename adapter's fields.
        UserDataTypenameAdapter.obj(true).toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.todoLotteryUserData,
        )
    }
}
