package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ToDoContentFragmentAdapter : Adapter<ToDoContentFramgent> {
  /**
   * The when branches in fromJson depend on these positions, so adding or reordering a name means
   * renumbering those branches; for example "title" is index 3.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "cppGroupId", "service", "title", "body", "cautionLink", "actionPoint", "doneToken", "viewLogUrl", "clickLogUrl", "completed", "additionalText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToDoContentFramgent {
    // Every field starts as null, so a key that is missing from the JSON can be told apart from
    // one that was read.
    var id: String? = null
    var cppGroupId: Int? = null
    var service: String? = null
    var title: String? = null
    var body: String? = null
    var cautionLink: ToDoContentFramgent.CautionLink? = null
    var actionPoint: Int? = null
    var doneToken: String? = null
    var viewLogUrl: String? = null
    var clickLogUrl: String? = null
    var completed: Boolean? = null
    var additionalText: String? = null

    while (true) {
      // selectName returns the index of the next name found in RESPONSE_NAMES; any result other
      // than 0 to 11 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cppGroupId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> service = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
        // cautionLink is a nested object read through CautionLinkAdapter, and nullable() lets a
        // JSON null leave it null.
        5 -> cautionLink = CautionLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> actionPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> doneToken = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> viewLogUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> clickLogUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> additionalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! asserts throw a NullPointerException when id, service, title, body, actionPoint,
    // doneToken or completed was absent, while the five nullable fields simply stay null.
    return ToDoContentFramgent(
      id = id!!,
      cppGroupId = cppGroupId,
      service = service!!,
      title = title!!,
      body = body!!,
      cautionLink = cautionLink,
      actionPoint = actionPoint!!,
      doneToken = doneToken!!,
      viewLogUrl = viewLogUrl,
      clickLogUrl = clickLogUrl,
      completed = completed!!,
      additionalText = additionalText,
    )
  }

  /**
   * Writes only the name/value pairs; opening and closing the surrounding JSON object is left to
   * the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToDoContentFramgent) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("cppGroupId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.cppGroupId)
    writer.name("service")
    StringAdapter.toJson(writer, customScalarAdapters, value.service)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("cautionLink")
    // A null cautionLink is written as JSON null rather than left out, so the key is always
    // present in the output.
    CautionLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cautionLink)
    writer.name("actionPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.actionPoint)
    writer.name("doneToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.doneToken)
    writer.name("viewLogUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewLogUrl)
    writer.name("clickLogUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.clickLogUrl)
    writer.name("completed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    writer.name("additionalText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalText)
  }
}
