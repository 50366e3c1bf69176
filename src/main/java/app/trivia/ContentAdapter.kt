package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentAdapter : Adapter<ToDoDetailFragment.Content> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToDoDetailFragment.Content {
    var __typename: String? = null

    // selectName gives the index of the next key in RESPONSE_NAMES, and any other result ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val toDoContentFramgent = ToDoContentFragmentAdapter.fromJson(reader, customScalarAdapters)

    // If __typename never appeared, the !! throws.
    return ToDoDetailFragment.Content(
      __typename = __typename!!,
      toDoContentFramgent = toDoContentFramgent
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToDoDetailFragment.Content) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter writes its fields into the same object right after __typename, so the
    // output stays one flat object.
    ToDoContentFragmentAdapter.toJson(writer, customScalarAdapters, value.toDoContentFramgent)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
