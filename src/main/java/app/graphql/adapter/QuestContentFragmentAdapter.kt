/*
 * Parses the questContent object of AcquireQuestRewardMutation, pairing its __typename with fields
 * read by the fragment adapter of the same name in app.trivia. QuestContentHolderAdapter calls it
 * through obj(true), which buffers the object so the rewind after the __typename scan can replay
 * it for the fragment adapter. toJson writes __typename, then the fragment's keys.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.AcquireQuestRewardMutation

object QuestContentFragmentAdapter : Adapter<AcquireQuestRewardMutation.QuestContent> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcquireQuestRewardMutation.QuestContent {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the same object
    reader.rewind()
    // The package is written out because the unqualified name would resolve to this object itself,
    // and the call would recurse instead of reaching the app.trivia adapter.
    val questContentFragment = app.trivia.QuestContentFragmentAdapter.fromJson(reader,
        customScalarAdapters)
    return AcquireQuestRewardMutation.QuestContent(
      __typename = typename!!,
      questContentFragment = questContentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcquireQuestRewardMutation.QuestContent,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    app.trivia.QuestContentFragmentAdapter.toJson(writer, customScalarAdapters,
        value.questContentFragment)
  }
}
