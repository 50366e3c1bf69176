package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2

object PointClubPrizeFragmentAdapter : b_2<PointClubPrizeFragment> {
  private val RESPONSE_FIELDS = listOf("name", "linkUrl", "imageUrl", "point", "pointToGet")

  override fun b(reader: f_2, customScalarAdapters: k_2):
      PointClubPrizeFragment {
    var name: String? = null
    var linkUrl: String? = null
    var imageUrl: String? = null
    var point: Int? = null
    var pointToGet: Int? = null
    while (true) {
      // Branch numbers follow the order of RESPONSE_FIELDS. Reordering the list without the
      // branches would assign values to the wrong properties. Any other result ends the loop.
      when (reader.p1(RESPONSE_FIELDS)) {
        0 -> name = d_2.a.b(reader, customScalarAdapters)
        1 -> linkUrl = d_2.a.b(reader, customScalarAdapters)
        2 -> imageUrl = d_2.a.b(reader, customScalarAdapters)
        3 -> point = d_2.b.b(reader, customScalarAdapters)
        4 -> pointToGet = d_2.b.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each `!!` throws NullPointerException if its field never arrived, and smart-casts the
    // variable for the constructor.
    name!!
    linkUrl!!
    imageUrl!!
    point!!
    pointToGet!!
    return PointClubPrizeFragment(name = name,
        linkUrl = linkUrl,
        imageUrl = imageUrl,
        point = point,
        pointToGet = pointToGet)
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: k_2,
    `value`: PointClubPrizeFragment
  ) {
    // Writes the fields in the same order as RESPONSE_FIELDS.
    writer.y1("name")
    d_2.a.a(writer, customScalarAdapters, value.name)
    writer.y1("linkUrl")
    d_2.a.a(writer, customScalarAdapters, value.linkUrl)
    writer.y1("imageUrl")
    d_2.a.a(writer, customScalarAdapters, value.imageUrl)
    writer.y1("point")
    d_2.b.a(writer, customScalarAdapters, value.point)
    writer.y1("pointToGet")
    d_2.b.a(writer, customScalarAdapters, value.pointToGet)
  }
}
