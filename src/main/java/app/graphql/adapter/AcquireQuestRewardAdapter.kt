/*
 * Converts the data payload of AcquireQuestRewardMutation to and from JSON. fromJson scans the
 * top-level object for its single acquireQuestReward key and passes the value to
 * QuestContentHolderAdapter wrapped with obj() and nullable(), so a JSON null becomes a null
 * field. toJson writes the key back through the same wrapped adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.api2.AcquireQuestRewardMutation

object AcquireQuestRewardAdapter : Adapter<AcquireQuestRewardMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "acquireQuestReward"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcquireQuestRewardMutation.Data {
    // Stays null when the key is absent, and the Data constructor accepts that because the field
    // is passed without !!.
    var acquireQuestReward: AcquireQuestRewardMutation.AcquireQuestReward? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> acquireQuestReward =
            (QuestContentHolderAdapter.obj()).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AcquireQuestRewardMutation.Data(
      acquireQuestReward = acquireQuestReward
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcquireQuestRewardMutation.Data,
  ) {
    writer.name("acquireQuestReward")
    (QuestContentHolderAdapter.obj()).nullable().toJson(writer,
        customScalarAdapters, value.acquireQuestReward)
  }
}
