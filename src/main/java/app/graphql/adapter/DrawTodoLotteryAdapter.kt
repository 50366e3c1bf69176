package app.graphql.adapter

import app.api2.DrawTodoLotteryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Top-level data for the mutation. drawTodoLottery is allowed to be null.
 */
public object DrawTodoLotteryAdapter : Adapter<DrawTodoLotteryMutation.Data> {
    private val responseNames: List<String> = listOf("drawTodoLottery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DrawTodoLotteryMutation.Data {

        var drawTodoLottery: DrawTodoLotteryMutation.DrawTodoLottery? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> drawTodoLottery = TodoLotteryUserDataAdapter.obj().nullable().fromJson(
                    reader = reader,
                    customScalarAdapters = customScalarAdapters,
                )
                else -> break
            }
        }
        // A missing drawTodoLottery gives null rather than throwing.
        return DrawTodoLotteryMutation.Data(
            drawTodoLottery = drawTodoLottery
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DrawTodoLotteryMutation.Data,
    ) {
        // Writes only the field. The caller opens and closes the enclosing object.
        writer.name("drawTodoLottery")
        TodoLotteryUserDataAdapter.obj().nullable().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.drawTodoLottery,
        )
    }
}
