/*
 * Maps one element of a campaign's customizeAreas array between JSON and
 * CampaignGaldaBexListQuery.GaldaBex. fromJson collects eleven fields into nullable locals as
 * their keys arrive, in any order, and then builds the value. toJson writes the fields back in the
 * order of RESPONSE_NAMES. The nested params entries are handled by KeyValueAdapter, wrapped with
 * obj() and list(). CampaignAdapter calls this adapter through obj(), and obj() supplies the
 * surrounding braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import app.api2.CampaignGaldaBexListQuery

public object GaldaBexAdapter :
    Adapter<CampaignGaldaBexListQuery.GaldaBex> {
  /**
   * Positions 0 to 10 must match the branch numbers in fromJson. Inserting a name in the middle
   * shifts every later branch.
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignGaldaBexListQuery.GaldaBex {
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
    var params: List<CampaignGaldaBexListQuery.Param>? = null
    // Each matched key overwrites its variable, so if a key appears twice the later value wins.
    // The loop stops once selectName reports no further known key.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> groupId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> categoryId = IntAdapter.fromJson(reader, customScalarAdapters)
        // periodLabel is the only field read with the nullable adapter, so it alone may be JSON
        // null or missing without failing.
        2 -> periodLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> serviceInfo = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> onePointImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> detailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> viewLogUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> clickLogUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> replaceAfterTap = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // params must be a JSON array of objects. Each element is read by KeyValueAdapter between
        // its own begin-object and end-object steps, which obj() adds.
        10 -> params = (KeyValueAdapter.obj()).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field except periodLabel is required. If its key was missing, !! throws
    // NullPointerException here.
    return CampaignGaldaBexListQuery.GaldaBex(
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
    `value`: CampaignGaldaBexListQuery.GaldaBex
  ) {
    // The fields are written in a fixed order, whatever order they were read in. A null
    // periodLabel is written as an explicit null, not left out.
    writer.name("groupId")
    IntAdapter.toJson(writer, customScalarAdapters, value.groupId)
    writer.name("categoryId")
    IntAdapter.toJson(writer, customScalarAdapters,
        value.categoryId)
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
    (KeyValueAdapter.obj()).list().toJson(writer, customScalarAdapters, value.params)
  }
}
