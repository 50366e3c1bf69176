package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ToDoDetailAdapter : Adapter<ToDoDetailFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToDoDetailFragment {
    // Each local starts as null, so the build step can tell which keys never arrived.
    var generation: Int? = null
    var maxActionPoint: Int? = null
    var contents: List<ToDoDetailFragment.Content>? = null
    var openDateTimeRange: ToDoDetailFragment.OpenDateTimeRange? = null
    var appealText: String? = null
    var enabledButtonText: String? = null
    var disabledButtonText: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> generation = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> maxActionPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps ContentAdapter as a buffered object adapter, so its reader can rewind
        // and read each element twice, and list() applies it to every item in the JSON array.
        2 -> contents = ContentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        // This adapter is not buffered, because OpenDateTimeRangeAdapter reads each field only
        // once.
        3 -> openDateTimeRange = OpenDateTimeRangeAdapter.obj().fromJson(reader, customScalarAdapters)
        // These three texts may be absent or null, and either way they stay null in the result.
        4 -> appealText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> enabledButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> disabledButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The first four fields are required, and a missing one throws at its !!. The three texts pass
    // through as nullable.
    return ToDoDetailFragment(
      generation = generation!!,
      maxActionPoint = maxActionPoint!!,
      contents = contents!!,
      openDateTimeRange = openDateTimeRange!!,
      appealText = appealText,
      enabledButtonText = enabledButtonText,
      disabledButtonText = disabledButtonText
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToDoDetailFragment) {
    writer.name("generation")
    IntAdapter.toJson(writer, customScalarAdapters, value.generation)

    writer.name("maxActionPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxActionPoint)

    writer.name("contents")
    // obj writes each Content as its own nested object within the array.
    ContentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.contents)

    writer.name("openDateTimeRange")
    OpenDateTimeRangeAdapter.obj().toJson(writer, customScalarAdapters, value.openDateTimeRange)

    writer.name("appealText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.appealText)

    writer.name("enabledButtonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.enabledButtonText)

    writer.name("disabledButtonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.disabledButtonText)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "generation",
    "maxActionPoint",
    "contents",
    "openDateTimeRange",
    "appealText",
    "enabledButtonText",
    "disabledButtonText"
  )
}
