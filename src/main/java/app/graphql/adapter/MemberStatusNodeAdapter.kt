/*
 * Reads a HomeInfoQuery.PointClubRecommend in two passes over one JSON object. First only
 * __typename is picked out, then the reader is rewound and PointClubRecommendFragmentAdapter
 * parses the same object again for the fragment fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.HomeInfoQuery
import app.trivia.PointClubRecommendFragmentAdapter

object MemberStatusNodeAdapter : Adapter<HomeInfoQuery.PointClubRecommend> {
  private val RESPONSE_KEYS = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeInfoQuery.PointClubRecommend {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from the start
    reader.rewind()
    val pointClubRecommendFragment = PointClubRecommendFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename must be present, or the !! here throws after the fragment has already been read.
    return HomeInfoQuery.PointClubRecommend(
      __typename = __typename!!,
      pointClubRecommendFragment = pointClubRecommendFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeInfoQuery.PointClubRecommend) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object right after __typename, not as a
    // nested object.
    PointClubRecommendFragmentAdapter.toJson(writer, customScalarAdapters, value.pointClubRecommendFragment)
  }
}
