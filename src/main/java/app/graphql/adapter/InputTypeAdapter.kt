package app.graphql.adapter

import app.api2.LikeTriviaMutation

public object InputTypeAdapter : U2.b_2<LikeTriviaMutation> {
  override fun b(reader: Y2.f_2, customScalarAdapters: U2.k_2):
      LikeTriviaMutation {
    // This type is only written, so reading one always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun a(
    writer: Y2.g_2,
    customScalarAdapters: U2.k_2,
    `value`: LikeTriviaMutation
  ) {
    writer.y1("contentId")
    U2.d_2.a.a(writer, customScalarAdapters, value.contentId)
    // The mutationId key is left out entirely unless the value is a U2.y_2.c_2.
    if (value.mutationId is U2.y_2.c_2) {
      writer.y1("mutationId")
      U2.d_2.e(U2.d_2.i).a(writer, customScalarAdapters, value.mutationId)
    }
  }
}
