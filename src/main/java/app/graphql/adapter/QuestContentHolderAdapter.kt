package app.graphql.adapter

import app.api2.AcquireQuestRewardMutation

/**
 * Holds the questContent of AcquireQuestReward. questContent is required, so its absence throws
 * NullPointerException.
 */
object QuestContentHolderAdapter : U2.b_2<AcquireQuestRewardMutation.AcquireQuestReward> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "questContent"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      AcquireQuestRewardMutation.AcquireQuestReward {
    var questContent: AcquireQuestRewardMutation.QuestContent? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // The value is parsed by QuestContentFragmentAdapter, which reads __typename and then the
        // fragment from the same object.
        0 -> questContent =
            U2.d_2.c(QuestContentFragmentAdapter, true).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return AcquireQuestRewardMutation.AcquireQuestReward(
      questContent = questContent!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: AcquireQuestRewardMutation.AcquireQuestReward,
  ) {
    writer.y1("questContent")
    U2.d_2.c(QuestContentFragmentAdapter, true).a(writer, customScalarAdapters,
        value.questContent)
  }
}
