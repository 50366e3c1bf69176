package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

object PointClubRecommendFragmentAdapter : b_2<PointClubRecommendFragment> {
  private val RESPONSE_FIELDS = listOf("categoryType", "categoryLabel", "prize")

  override fun b(reader: f_2, customScalarAdapters: k_2):
      PointClubRecommendFragment {
    var categoryType: String? = null
    var categoryLabel: String? = null
    var prize: PointClubRecommendFragment.Prize? = null
    while (true) {
      // Branch numbers match positions in RESPONSE_FIELDS. Any other result ends the loop.
      when (reader.p1(RESPONSE_FIELDS)) {
        0 -> categoryType = d_2.a.b(reader, customScalarAdapters)
        1 -> categoryLabel = d_2.i.b(reader, customScalarAdapters)
        // PointClubRecommendPrizeAdapter reads __typename and the prize fragment from the same
        // object.
        2 -> prize = d_2.c(PointClubRecommendPrizeAdapter, true).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // categoryLabel is not checked, so a missing label stays null. A missing categoryType or prize
    // throws.
    categoryType!!
    prize!!
    return PointClubRecommendFragment(categoryType = categoryType,
        categoryLabel = categoryLabel,
        prize = prize)
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: k_2,
    `value`: PointClubRecommendFragment
  ) {
    writer.y1("categoryType")
    d_2.a.a(writer, customScalarAdapters, value.categoryType)
    writer.y1("categoryLabel")
    d_2.i.a(writer, customScalarAdapters, value.categoryLabel)
    writer.y1("prize")
    d_2.c(PointClubRecommendPrizeAdapter, true).a(writer, customScalarAdapters, value.prize)
  }
}
