/*
 * Reads and writes the collaboration object of the trivia quiz collaboration info query. fromJson
 * picks up __typename, then rewinds and lets TriviaQuizCollaborationFragmentAdapter read the same
 * object from its start. toJson writes __typename followed by whatever the fragment adapter
 * writes. The rewind needs a reader that can re-read the current object, such as the one obj(true)
 * provides.
 */
package app.graphql.adapter

import app.api2.TriviaQuizCollaborationInfoQuery.TriviaQuizCollaboration
import app.trivia.TriviaQuizCollaborationFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameWithFragmentAdapter : Adapter<TriviaQuizCollaboration> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriviaQuizCollaboration {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else ->  {
          // Read the object again for the fragment's fields
          reader.rewind()
          val triviaQuizCollaborationFragment =
              TriviaQuizCollaborationFragmentAdapter.fromJson(reader, customScalarAdapters)
          // The fragment is parsed before the !! check, so a missing __typename fails only after
          // the fragment adapter has consumed the whole object.
          return TriviaQuizCollaboration(
            __typename = __typename!!,
            triviaQuizCollaborationFragment = triviaQuizCollaborationFragment
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TriviaQuizCollaboration
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TriviaQuizCollaborationFragmentAdapter.toJson(writer, customScalarAdapters,
        value.triviaQuizCollaborationFragment)
  }
}
