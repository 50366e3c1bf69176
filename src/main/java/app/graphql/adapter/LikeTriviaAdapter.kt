package app.graphql.adapter

import app.api2.LikeTriviaMutation

/**
 * Top-level data of LikeTriviaMutation.
 */
object LikeTriviaAdapter : U2.b_2<LikeTriviaMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "likeTrivia"
  )

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      LikeTriviaMutation.Data {
    var likeTrivia: LikeTriviaMutation.LikeTrivia? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> likeTrivia = U2.d_2.d(ClientMutationIdAdapter3, false, 1, null).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // likeTrivia is required, so a missing key throws NullPointerException here. The top-level
    // fields in IssueCouponAdapter and AcquireQuestRewardAdapter are optional instead.
    return LikeTriviaMutation.Data(
      likeTrivia = likeTrivia!!
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: LikeTriviaMutation.Data,
  ) {
    writer.y1("likeTrivia")
    U2.d_2.d(ClientMutationIdAdapter3, false, 1, null).a(writer, customScalarAdapters,
        value.likeTrivia)
  }
}
