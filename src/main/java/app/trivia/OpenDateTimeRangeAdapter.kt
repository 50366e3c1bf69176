package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OpenDateTimeRangeAdapter : Adapter<ToDoDetailFragment.OpenDateTimeRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToDoDetailFragment.OpenDateTimeRange {
    var from: String? = null
    var to: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> from = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> to = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both ends are required, so a missing from or to makes its !! throw.
    return ToDoDetailFragment.OpenDateTimeRange(
      from = from!!,
      to = to!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToDoDetailFragment.OpenDateTimeRange) {
    writer.name("from")
    StringAdapter.toJson(writer, customScalarAdapters, value.from)

    writer.name("to")
    StringAdapter.toJson(writer, customScalarAdapters, value.to)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "from",
    "to"
  )
}
