/*
 * Decodes one card object of the GaldaBex query into GaldaBex and writes it back. fromJson fills
 * eleven nullable locals as keys arrive, then builds the result, asserting all but periodLabel
 * with !!. toJson emits the same eleven keys in the fixed RESPONSE_NAMES order. The params list is
 * delegated to KeyValueAdapter2, wrapped with obj() for each element's braces and list() for the
 * array.
 */
package app.graphql.adapter

import app.api2.GaldaBexQuery.GaldaBex
import app.api2.GaldaBexQuery.Param
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Maps a GaldaBex card. Only periodLabel may be null; every other field must be present and
 * non-null.
 */
public object CouponCardAdapter : Adapter<GaldaBex> {
  /**
   * The position of a name in this list is the index selectName returns, so it must stay aligned
   * with the when branches in fromJson. Inserting a name before text, for example, would make text
   * index 4, and its value would land in serviceInfo.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
  "groupId",
  "categoryId",
  "periodLabel",
  "text",
  "serviceInfo",
  "onePointImageUrl",
  "detailUrl",
  "viewLogUrl",
  "clickLogUrl",
  "replaceAfterTap",
  "params"
  )

  /**
   * Keys are matched by name, so the payload may list them in any order. A duplicate key returns
   * the same index again and simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GaldaBex {
    var groupId: Int? = null
    var categoryId: Int? = null
    var periodLabel: String? = null
    var text: String? = null
    var serviceInfo: String? = null
    var onePointImageUrl: String? = null
    var detailUrl: String? = null
    var viewLogUrl: String? = null
    var clickLogUrl: String? = null
    var replaceAfterTap: Boolean? = null
    var params: List<Param>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> groupId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> categoryId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> periodLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // StringAdapter, unlike the NullableStringAdapter used for periodLabel, does not accept a
        // JSON null, so a null text fails here rather than at the !! below.
        3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> serviceInfo = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> onePointImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> detailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> viewLogUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> clickLogUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> replaceAfterTap = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // An empty array yields an empty list, which passes the non-null check below; only a
        // missing params key fails.
        10 -> params =
            KeyValueAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        else ->  break
      }
    }
    // Any required key absent from the object leaves its local null, and the matching !! throws
    // NullPointerException. A missing periodLabel just stays null.
    return GaldaBex(
      groupId = groupId!!,
      categoryId = categoryId!!,
      periodLabel = periodLabel,
      text = text!!,
      serviceInfo = serviceInfo!!,
      onePointImageUrl = onePointImageUrl!!,
      detailUrl = detailUrl!!,
      viewLogUrl = viewLogUrl!!,
      clickLogUrl = clickLogUrl!!,
      replaceAfterTap = replaceAfterTap!!,
      params = params!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GaldaBex
  ) {
    // Names are written without beginObject or endObject, so this adapter must be invoked through
    // obj() or inside an object the caller has already opened.
    writer.name("groupId")
    IntAdapter.toJson(writer, customScalarAdapters, value.groupId)
    writer.name("categoryId")
    IntAdapter.toJson(writer, customScalarAdapters, value.categoryId)
    writer.name("periodLabel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.periodLabel)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("serviceInfo")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceInfo)
    writer.name("onePointImageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.onePointImageUrl)
    writer.name("detailUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.detailUrl)
    writer.name("viewLogUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewLogUrl)
    writer.name("clickLogUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.clickLogUrl)
    writer.name("replaceAfterTap")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.replaceAfterTap)
    writer.name("params")
    KeyValueAdapter2.obj().list().toJson(writer,
        customScalarAdapters, value.params)
  }
}
