package app.api2

import U2.b_2
import U2.d
import U2.k_2
import U2.t_2
import Y2.g_2
import app.graphql.adapter.AcquireQuestRewardAdapter
import app.graphql.adapter.AcquireQuestRewardMutationAdapter
import app.trivia.QuestContentFragment

/**
 * As a data class, two mutations with the same questContentId compare equal.
 */
data class AcquireQuestRewardMutation(
    val questContentId: String,
) : t_2<AcquireQuestRewardMutation.Data> {

    override fun a(writer: g_2, customScalarAdapters: k_2) {
        AcquireQuestRewardMutationAdapter.write(writer, customScalarAdapters, this)
    }

    override fun b(): b_2<Data> =
        AcquireQuestRewardAdapter.d()

    override fun c(): String =
        "3a33a74328ec954b1d338ae3365a32993a3adf7b5a7484a3535872c4f1eccb5e"

    /**
     * Returns documentText(), so the returned text carries both the mutation and the
     * QuestContentFragment definition.
     */
    override fun d(): String =
        documentText()

    override fun e(): String = "AcquireQuestReward"

    companion object {
        // GraphQL document of the operation, fragment included
        fun documentText(): String =
"""mutation AcquireQuestReward(${'$'}questContentId: ID!) { acquireQuestReward(input: { questContentId: ${'$'}questContentId } ) { questContent { __typename ...QuestContentFragment } } }  fragment QuestContentFragment on QuestContent { id title progressCount targetCount iconUrl rewardName rewardNumber detailUrl rewardAcquiredDateTime endDateTime }"""
    }

    /**
     * Only the top-level result can be null; once present, questContent never is.
     */
    data class Data(
        val acquireQuestReward: AcquireQuestReward?,
    ) : t_2.a_2

    data class AcquireQuestReward(
        val questContent: QuestContent,
    )

    /**
     * __typename is selected beside the fragment spread in the document.
     */
    data class QuestContent(
        val __typename: String,
        val questContentFragment: QuestContentFragment,
    )
}
