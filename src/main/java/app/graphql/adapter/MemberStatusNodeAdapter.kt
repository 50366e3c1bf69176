package app.graphql.adapter

import app.api2.HomeInfoQuery
import app.trivia.PointClubRecommendFragmentAdapter

object MemberStatusNodeAdapter : U2.b_2<HomeInfoQuery.PointClubRecommend2> {
  private val RESPONSE_KEYS = listOf("__typename")
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2): HomeInfoQuery.PointClubRecommend2 {
    var __typename: String? = null
    // The first pass collects only __typename, and the fragment adapter then reads the full
    // object.
    while (true) {
      when (reader.p1(RESPONSE_KEYS)) {
        0 -> __typename = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from the start
    reader.B()
    val pointClubRecommendFragment = PointClubRecommendFragmentAdapter.b(reader, customScalarAdapters)
    // __typename is required, and if it is absent the !! throws after the fragment has been
    // parsed.
    return HomeInfoQuery.PointClubRecommend2(
      typename__ = __typename!!,
      pointClubRecommendFragment = pointClubRecommendFragment
    )
  }

  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: HomeInfoQuery.PointClubRecommend2) {
    writer.y1("__typename")
    U2.d_2.a.a(writer, customScalarAdapters, value.typename__)
    PointClubRecommendFragmentAdapter.a(writer, customScalarAdapters, value.pointClubRecommendFragment)
  }
}
