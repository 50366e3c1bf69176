/*
 * Converts the userEvaluationData object, which holds only the boolean liked, to and from
 * UserEvaluationData. TriviaFragmentAdapter wraps this adapter in obj(), which supplies the
 * enclosing braces.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

import app.trivia.TriviaFragment.UserEvaluationData

object UserEvaluationDataAdapter : Adapter<UserEvaluationData> {
  private val RESPONSE_NAMES = listOf("liked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserEvaluationData {
    var liked: Boolean? = null

    // Unlisted keys are skipped and do not stop the loop. It ends only when selectName signals
    // that the object is exhausted.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // liked has no default, so if it is absent, this throws rather than falling back to false.
    return UserEvaluationData(
      liked!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserEvaluationData,
  ) {
    writer.name("liked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
  }
}
