/*
 * Writes the quest-reward mutation's variables: the name questContentId, then its string value
 * through Apollo's StringAdapter, into a JSON object the caller has opened.
 */
package app.graphql.adapter

import app.api2.AcquireQuestRewardMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object AcquireQuestRewardMutationAdapter {
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcquireQuestRewardMutation,
  ) {
    writer.name("questContentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questContentId)
  }
}
