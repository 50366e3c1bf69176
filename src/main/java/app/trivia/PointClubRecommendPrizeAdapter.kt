package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

/**
 * Same layout as PointClubPrizeDataAdapter, but builds PointClubRecommendFragment.Prize.
 */
object PointClubRecommendPrizeAdapter : b_2<PointClubRecommendFragment.Prize> {
  private val RESPONSE_FIELDS = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: k_2):
      PointClubRecommendFragment.Prize {
    var __typename: String? = null
    // Only index 0 is read here. Any other result ends the loop.
    while (reader.p1(RESPONSE_FIELDS) == 0) {
      __typename = d_2.a.b(reader, customScalarAdapters)
    }
    // Step back so the fragment adapter reads the same object
    reader.B()
    val pointClubPrizeFragment = PointClubPrizeFragmentAdapter.b(reader, customScalarAdapters)
    // Throws if __typename was absent, after the fragment has already been read.
    __typename!!
    return PointClubRecommendFragment.Prize(__typename = __typename,
        pointClubPrizeFragment = pointClubPrizeFragment)
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: k_2,
    `value`: PointClubRecommendFragment.Prize
  ) {
    writer.y1("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    // The fragment fields follow __typename with no key of their own, matching the read side.
    PointClubPrizeFragmentAdapter.a(writer, customScalarAdapters, value.pointClubPrizeFragment)
  }
}
