/*
 * Reads and writes a PointClubPrizeFragment as flat JSON fields. Fields may arrive in any order
 * because selectName maps each name to its index in RESPONSE_FIELDS. All five fields are required,
 * and writing emits them in list order.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object PointClubPrizeFragmentAdapter : Adapter<PointClubPrizeFragment> {
  /**
   * Each name's index must match a when branch in fromJson, from name at 0 through pointToGet at
   * 4.
   */
  private val RESPONSE_FIELDS = listOf("name", "linkUrl", "imageUrl", "point", "pointToGet")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointClubPrizeFragment {
    var name: String? = null
    var linkUrl: String? = null
    var imageUrl: String? = null
    var point: Int? = null
    var pointToGet: Int? = null
    while (true) {
      // A repeated name overwrites the earlier value, and any result outside 0..4 ends the loop.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> linkUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> pointToGet = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws if its field never appeared and otherwise smart-casts the var to non-null for
    // the constructor. For example, {"name":"A","linkUrl":"l","imageUrl":"i","point":10} passes
    // four checks and throws at pointToGet.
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointClubPrizeFragment
  ) {
    // Nothing here opens or closes an object, so the caller must wrap these five fields.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("linkUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.linkUrl)
    writer.name("imageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("point")
    IntAdapter.toJson(writer, customScalarAdapters, value.point)
    writer.name("pointToGet")
    IntAdapter.toJson(writer, customScalarAdapters, value.pointToGet)
  }
}
