package app.graphql.adapter

import app.api2.LikeTriviaMutation

public object ClientMutationIdAdapter3 : U2.b_2<LikeTriviaMutation.LikeTrivia> {
  private val RESPONSE_NAMES: List<String> = listOf("clientMutationId")

  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      LikeTriviaMutation.LikeTrivia {
    // This field is optional: when it is absent, LikeTrivia gets a null clientMutationId.
    var clientMutationId: String? = null
    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // If the name comes up twice, the last value read wins.
        0 -> clientMutationId = U2.d_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }

    return LikeTriviaMutation.LikeTrivia(
        clientMutationId = clientMutationId
    )
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: LikeTriviaMutation.LikeTrivia
  ) {
    writer.y1("clientMutationId")
    U2.d_2.i.a(writer, customScalarAdapters, value.clientMutationId)
  }
}
