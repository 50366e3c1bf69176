/*
 * Converts a recommended prize between JSON and PointClubRecommendFragment.Prize in two passes
 * over one object. It reads __typename first, then rewinds and lets the shared
 * PointClubPrizeFragmentAdapter read the prize fields. It needs a reader that can rewind, which
 * the buffered obj(true) wrapper in PointClubRecommendFragmentAdapter supplies.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object PointClubRecommendPrizeAdapter : Adapter<PointClubRecommendFragment.Prize> {
  private val RESPONSE_FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointClubRecommendFragment.Prize {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_FIELDS) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Step back so the fragment adapter reads the same object
    reader.rewind()
    val pointClubPrizeFragment = PointClubPrizeFragmentAdapter.fromJson(reader, customScalarAdapters)
    // This check runs after the fragment read, so a prize missing both __typename and a prize
    // field fails in the fragment adapter first.
    __typename!!
    return PointClubRecommendFragment.Prize(__typename = __typename,
        pointClubPrizeFragment = pointClubPrizeFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointClubRecommendFragment.Prize
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PointClubPrizeFragmentAdapter.toJson(writer, customScalarAdapters, value.pointClubPrizeFragment)
  }
}
