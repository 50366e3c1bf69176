package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

/**
 * Builds a prize from one JSON object that holds both __typename and the prize fragment's fields.
 */
object PointClubPrizeDataAdapter : b_2<PointClubOrderRankingFragment.Prize> {
  private val RESPONSE_FIELDS = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: k_2):
      PointClubOrderRankingFragment.Prize {
    var __typename: String? = null
    // Only index 0 (__typename) is read here. Any other result ends the loop.
    while (reader.p1(RESPONSE_FIELDS) == 0) {
      __typename = d_2.a.b(reader, customScalarAdapters)
    }
    // Step back so the fragment adapter reads the same object
    reader.B()
    val pointClubPrizeFragment = PointClubPrizeFragmentAdapter.b(reader, customScalarAdapters)
    // Throws if __typename never appeared, and smart-casts it to non-null for the constructor.
    __typename!!
    return PointClubOrderRankingFragment.Prize(__typename = __typename,
        pointClubPrizeFragment = pointClubPrizeFragment)
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: k_2,
    `value`: PointClubOrderRankingFragment.Prize
  ) {
    writer.y1("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    // No key is written before the fragment, so its fields sit at the same level as __typename,
    // matching how b reads them.
    PointClubPrizeFragmentAdapter.a(writer, customScalarAdapters, value.pointClubPrizeFragment)
  }
}
