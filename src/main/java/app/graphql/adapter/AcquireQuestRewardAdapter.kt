package app.graphql.adapter

import app.api2.AcquireQuestRewardMutation

/**
 * Top-level data of AcquireQuestRewardMutation. acquireQuestReward may be absent.
 */
object AcquireQuestRewardAdapter : U2.b_2<AcquireQuestRewardMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "acquireQuestReward"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      AcquireQuestRewardMutation.Data {
    var acquireQuestReward: AcquireQuestRewardMutation.AcquireQuestReward? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // Inner parsing goes to QuestContentHolderAdapter, whose own rule makes questContent
        // required.
        0 -> acquireQuestReward =
            U2.d_2.b(U2.d_2.d(QuestContentHolderAdapter, false, 1, null)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing acquireQuestReward key leaves this field null rather than failing.
    return AcquireQuestRewardMutation.Data(
      acquireQuestReward = acquireQuestReward
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: AcquireQuestRewardMutation.Data,
  ) {
    writer.y1("acquireQuestReward")
    U2.d_2.b(U2.d_2.d(QuestContentHolderAdapter, false, 1, null)).a(writer,
        customScalarAdapters, value.acquireQuestReward)
  }
}
