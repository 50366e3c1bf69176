package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.DrawTodoLotteryAdapter
import app.graphql.adapter.DrawTodoLotteryVariablesAdapter
import app.trivia.TodoLotteryUserDataFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DrawTodoLotteryMutation(
    val id: String
) : Mutation<DrawTodoLotteryMutation.Data> {

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = DrawTodoLotteryVariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = DrawTodoLotteryAdapter.obj()

    override fun id(): String {
        return "cb9ec8ca869804c6c0559d897d35069188b4176380dd10c212817d7ae5a56676"
    }

    override fun document(): String = getDocument()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun name(): String {
        return "DrawTodoLottery"
    }

    /**
     * Equality and hashCode both depend only on id, so two mutations for the same content compare
     * equal; both must change together if fields are added.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawTodoLotteryMutation) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "DrawTodoLotteryMutation(id=$id)"
    }

    data class Data(
        val drawTodoLottery: DrawTodoLottery?,
    ) : Mutation.Data

    data class DrawTodoLottery(
        val todoLotteryUserData: TodoLotteryUserData
    )

    /**
     * __typename is kept next to the fragment because the document requests it beside the fragment
     * spread.
     */
    data class TodoLotteryUserData(
        val __typename: String,
        val todoLotteryUserDataFragment: TodoLotteryUserDataFragment
    )

    companion object {
        fun getDocument(): String {
            return "mutation DrawTodoLottery(${'$'}id: ID!) { drawTodoLottery(input: { todoLotteryContentId: ${'$'}id } ) { todoLotteryUserData { __typename ...TodoLotteryUserDataFragment } } }  fragment TodoLotteryUserDataFragment on TodoLotteryUserData { prizeGrade gainedActivityPoint }"
        }
    }
}
