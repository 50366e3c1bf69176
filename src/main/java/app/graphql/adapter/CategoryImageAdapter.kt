package app.graphql.adapter

import app.api2.HomeInfoQuery

object CategoryImageAdapter : U2.b_2<HomeInfoQuery.PointClubFeaturesV2> {
  /**
   * Positions here are the case numbers in the loop: 0 for categoryLinkUrl, 1 for imageUrl.
   */
  private val RESPONSE_KEYS = listOf("categoryLinkUrl", "imageUrl")
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2): HomeInfoQuery.PointClubFeaturesV2 {
    var categoryLinkUrl: String? = null
    var imageUrl: String? = null
    while (true) {
      when (reader.p1(RESPONSE_KEYS)) {
        0 -> categoryLinkUrl = U2.d_2.a.b(reader, customScalarAdapters)
        1 -> imageUrl = U2.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both URLs are required, and if either key is missing the !! throws NullPointerException.
    return HomeInfoQuery.PointClubFeaturesV2(
      categoryLinkUrl = categoryLinkUrl!!,
      imageUrl = imageUrl!!
    )
  }

  override fun a(writer: Y2.g_2, customScalarAdapters: U2.k_2, value: HomeInfoQuery.PointClubFeaturesV2) {
    writer.y1("categoryLinkUrl")
    U2.d_2.a.a(writer, customScalarAdapters, value.categoryLinkUrl)
    writer.y1("imageUrl")
    U2.d_2.a.a(writer, customScalarAdapters, value.imageUrl)
  }
}
