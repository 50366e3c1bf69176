/*
 * Describes the QuestContents query, which takes no variables and fetches quest entries with their
 * progress, target, reward and end-time fields through QuestContentFragment. QuestContentsAdapter
 * parses the entries into Data.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.QuestContentsAdapter
import app.trivia.QuestContentFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class QuestContentsQuery : Query<QuestContentsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = getDocument()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String = "QuestContents"

    override fun adapter(): Adapter<Data> = QuestContentsAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The query has no variables.
    }

    /**
     * With no variables, every instance requests the same data, so equality and hashing depend on
     * the class only.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(val questContents: List<QuestContent>?) : Query.Data

    /**
     * __typename is selected alongside the fragment, and each entry keeps it next to the parsed
     * fragment data.
     */
    data class QuestContent(val __typename: String, val questContentFragment: QuestContentFragment)

    companion object {
        const val OPERATION_ID: String = "44a6cd4f8f20843e986a8f8273337b64e3d5690ceb6fb9a14b55aeb5f7b3359f"

        /**
         * The version argument is fixed at 2 inside the document text rather than passed as a
         * variable, so serializeVariables has nothing to write.
         */
        fun getDocument(): String =
            "query QuestContents { questContents(version: 2) { __typename ...QuestContentFragment } }  fragment QuestContentFragment on QuestContent { id title progressCount targetCount iconUrl rewardName rewardNumber detailUrl rewardAcquiredDateTime endDateTime }"
    }
}
