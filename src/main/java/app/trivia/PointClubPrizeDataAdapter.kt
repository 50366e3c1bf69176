/*
 * Converts a prize object between JSON and PointClubOrderRankingFragment.Prize. Reading takes two
 * passes over one object: it reads __typename first, then rewinds the reader so
 * PointClubPrizeFragmentAdapter can read the prize fields. Writing mirrors this and puts
 * __typename and the fragment's fields side by side in the same object, with no nesting.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object PointClubPrizeDataAdapter : Adapter<PointClubOrderRankingFragment.Prize> {
  private val RESPONSE_FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointClubOrderRankingFragment.Prize {
    var __typename: String? = null
    // Only index 0 (__typename) keeps the loop going; any other result from selectName ends the
    // first pass.
    while (reader.selectName(RESPONSE_FIELDS) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Step back so the fragment adapter reads the same object
    reader.rewind()
    val pointClubPrizeFragment = PointClubPrizeFragmentAdapter.fromJson(reader, customScalarAdapters)
    __typename!!
    return PointClubOrderRankingFragment.Prize(__typename = __typename,
        pointClubPrizeFragment = pointClubPrizeFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointClubOrderRankingFragment.Prize
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PointClubPrizeFragmentAdapter.toJson(writer, customScalarAdapters, value.pointClubPrizeFragment)
  }
}
