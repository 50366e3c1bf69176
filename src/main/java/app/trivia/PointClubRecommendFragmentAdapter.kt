/*
 * Reads and writes a PointClubRecommendFragment. It takes categoryType and the optional
 * categoryLabel directly and hands the nested prize object to PointClubRecommendPrizeAdapter. That
 * adapter rewinds its object, so it is wrapped with obj(true), which buffers the object first.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object PointClubRecommendFragmentAdapter : Adapter<PointClubRecommendFragment> {
  private val RESPONSE_FIELDS = listOf("categoryType", "categoryLabel", "prize")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointClubRecommendFragment {
    var categoryType: String? = null
    var categoryLabel: String? = null
    var prize: PointClubRecommendFragment.Prize? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> categoryType = StringAdapter.fromJson(reader, customScalarAdapters)
        // A missing or JSON-null label leaves categoryLabel null, and it is the only field without
        // a !! check below.
        1 -> categoryLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> prize = PointClubRecommendPrizeAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only categoryType and prize are required; if either is absent, this throws.
    categoryType!!
    prize!!
    return PointClubRecommendFragment(categoryType = categoryType,
        categoryLabel = categoryLabel,
        prize = prize)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointClubRecommendFragment
  ) {
    writer.name("categoryType")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryType)
    writer.name("categoryLabel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryLabel)
    writer.name("prize")
    // obj wraps the prize adapter's output in its own object under the prize key, buffered as on
    // read.
    PointClubRecommendPrizeAdapter.obj(true).toJson(writer, customScalarAdapters, value.prize)
  }
}
