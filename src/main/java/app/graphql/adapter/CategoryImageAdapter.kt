/*
 * Converts between a JSON object with categoryLinkUrl and imageUrl keys and
 * HomeInfoQuery.PointClubFeaturesV2; fromJson accepts the keys in any order, and toJson always
 * writes them in the same fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.api2.HomeInfoQuery

object CategoryImageAdapter : Adapter<HomeInfoQuery.PointClubFeaturesV2> {
  /**
   * selectName returns an index into this list, and that index picks the branch in fromJson, so
   * categoryLinkUrl must stay at 0 and imageUrl at 1.
   */
  private val RESPONSE_KEYS = listOf("categoryLinkUrl", "imageUrl")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeInfoQuery.PointClubFeaturesV2 {
    var categoryLinkUrl: String? = null
    var imageUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> categoryLinkUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either key never appeared, its !! throws NullPointerException,
    // so a partial object is never built.
    return HomeInfoQuery.PointClubFeaturesV2(
      categoryLinkUrl = categoryLinkUrl!!,
      imageUrl = imageUrl!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeInfoQuery.PointClubFeaturesV2) {
    writer.name("categoryLinkUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryLinkUrl)
    writer.name("imageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
  }
}
