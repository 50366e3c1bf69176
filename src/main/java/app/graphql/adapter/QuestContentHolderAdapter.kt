/*
 * Converts the acquireQuestReward object of AcquireQuestRewardMutation, which holds a single
 * required questContent. The value goes through QuestContentFragmentAdapter wrapped with
 * obj(true), whose buffering lets that adapter rewind and read the same object twice.
 * AcquireQuestRewardAdapter in turn wraps this adapter with obj() and nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.api2.AcquireQuestRewardMutation

object QuestContentHolderAdapter : Adapter<AcquireQuestRewardMutation.AcquireQuestReward> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "questContent"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcquireQuestRewardMutation.AcquireQuestReward {
    var questContent: AcquireQuestRewardMutation.QuestContent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> questContent =
            QuestContentFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // questContent!! throws NullPointerException when the key is missing, so only the outer
    // acquireQuestReward may be null.
    return AcquireQuestRewardMutation.AcquireQuestReward(
      questContent = questContent!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcquireQuestRewardMutation.AcquireQuestReward,
  ) {
    writer.name("questContent")
    QuestContentFragmentAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.questContent)
  }
}
