package app.graphql.adapter

import app.api2.AcquireQuestRewardMutation

/**
 * This object shares its name with app.trivia.QuestContentFragmentAdapter, so calls to that one
 * are fully qualified.
 */
object QuestContentFragmentAdapter : U2.b_2<AcquireQuestRewardMutation.QuestContent> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      AcquireQuestRewardMutation.QuestContent {
    var typename: String? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> typename = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the same object
    reader.B()
    // Unqualified, this name would resolve to this object and recurse instead of reading the
    // fragment.
    val questContentFragment = app.trivia.QuestContentFragmentAdapter.b(reader,
        customScalarAdapters)
    return AcquireQuestRewardMutation.QuestContent(
      typename = typename!!,
      questContentFragment = questContentFragment
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: AcquireQuestRewardMutation.QuestContent,
  ) {
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.typename)
    app.trivia.QuestContentFragmentAdapter.a(writer, customScalarAdapters,
        value.questContentFragment)
  }
}
