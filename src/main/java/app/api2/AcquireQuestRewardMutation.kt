/*
 * Describes one GraphQL mutation that acquires the reward of a quest content item, for an Apollo
 * client to run. The client writes questContentId through the variables adapter, sends the
 * operation, and reads the reply with the data adapter into Data, whose nested classes mirror the
 * selection set. As a data class, two mutations with the same questContentId are equal.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.AcquireQuestRewardAdapter
import app.graphql.adapter.AcquireQuestRewardMutationAdapter
import app.trivia.QuestContentFragment

data class AcquireQuestRewardMutation(
    val questContentId: String,
) : Mutation<AcquireQuestRewardMutation.Data> {

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variables are written by a separate adapter from the one that reads the response.
        AcquireQuestRewardMutationAdapter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> =
        AcquireQuestRewardAdapter.obj()

    override fun id(): String =
        "3a33a74328ec954b1d338ae3365a32993a3adf7b5a7484a3535872c4f1eccb5e"

    override fun document(): String =
        documentText()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun name(): String = "AcquireQuestReward"

    companion object {
        // GraphQL document of the operation, fragment included
        fun documentText(): String =
"""mutation AcquireQuestReward(${'$'}questContentId: ID!) { acquireQuestReward(input: { questContentId: ${'$'}questContentId } ) { questContent { __typename ...QuestContentFragment } } }  fragment QuestContentFragment on QuestContent { id title progressCount targetCount iconUrl rewardName rewardNumber detailUrl rewardAcquiredDateTime endDateTime }"""
    }

    data class Data(
        val acquireQuestReward: AcquireQuestReward?,
    ) : Mutation.Data

    data class AcquireQuestReward(
        val questContent: QuestContent,
    )

    data class QuestContent(
        val __typename: String,
        val questContentFragment: QuestContentFragment,
    )
}
