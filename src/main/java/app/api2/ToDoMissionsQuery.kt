package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.DisplaySiteInputAdapter
import app.graphql.adapter.TodoInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.trivia.ToDoDetailFragment
import app.trivia.TodoLotteryContentFragment

/**
 * additionalDisplaySite has no default value. Callers must pass Optional.Absent to leave it out,
 * or Optional.Present to send either a value or an explicit null.
 */
data class ToDoMissionsQuery(val parentDisplaySite: String, val childDisplaySite: String, val additionalDisplaySite: Optional<String?>) : Query<ToDoMissionsQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DisplaySiteInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return TodoInfoAdapter.obj()
    }
    override fun id(): String {
        return "db14b3acfa62cbeb2425b8fbf1b238839f351468ec5615f9451813af0b668642"
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String {
        return "ToDoMissions"
    }
    /**
     * Both root fields are nullable, so each may be null independently of the other.
     */
    data class Data(val legacyToDo: LegacyToDo?, val todoLotteryContents: List<TodoLotteryContent>?) : Query.Data

    data class LegacyToDo(val parentId: Int, val parentCppGroupId: Int?, val bonusActionPoint: Int, val details: List<Detail>)

    data class Detail(val __typename: String, val toDoDetailFragment: ToDoDetailFragment)

    data class TodoLotteryContent(val __typename: String, val todoLotteryContentFragment: TodoLotteryContentFragment)

    companion object {
        fun document(): String = "query ToDoMissions(\$parentDisplaySite: String!, \$childDisplaySite: String!, \$additionalDisplaySite: String) { legacyToDo(parentDisplaySite: \$parentDisplaySite, childDisplaySite: \$childDisplaySite, additionalDisplaySite: \$additionalDisplaySite) { parentId parentCppGroupId bonusActionPoint details { __typename ...ToDoDetailFragment } } todoLotteryContents { __typename ...TodoLotteryContentFragment } }  fragment ToDoContentFramgent on ToDoContent { id cppGroupId service title body cautionLink { text url } actionPoint doneToken viewLogUrl clickLogUrl completed additionalText }  fragment ToDoDetailFragment on ToDoDetail { generation maxActionPoint contents { __typename ...ToDoContentFramgent } openDateTimeRange { from to } appealText enabledButtonText disabledButtonText }  fragment TodoLotteryUserDataFragment on TodoLotteryUserData { prizeGrade gainedActivityPoint }  fragment TodoLotteryContentFragment on TodoLotteryContent { id bannerTitle leftGradientColor rightGradientColor keyVisualUrl campaignPeriodLabel prizes { text } enabled userData { __typename ...TodoLotteryUserDataFragment } }"
    }
}
