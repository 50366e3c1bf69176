/*
 * Parses and writes a RouletteFragment JSON object. fromJson stores each field in a nullable local
 * as its name is matched, stops when selectName gives no listed index, then requires every field
 * but userData to be present. The nested userData object goes through UserDataAdapter3, wrapped by
 * obj() for its braces and nullable() for a JSON null. toJson writes all six names in list order.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RouletteFragmentAdapter: Adapter<RouletteFragment> {
  /**
   * A name's index in this list is its branch number in fromJson's when.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id", "startDateTime", "endDateTime", "multiple", 
    "multipleLandingPageLink", "userData",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RouletteFragment {
    var id: String? = null
    var startDateTime: String? = null
    var endDateTime: String? = null
    var multiple: Int? = null
    var multipleLandingPageLink: String? = null
    var userData: RouletteFragment.UserData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> startDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> endDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> multiple = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> multipleLandingPageLink = StringAdapter
          .fromJson(reader, customScalarAdapters)
        // A JSON null here yields a null userData rather than an error, and an absent key leaves
        // it null too.
        5 -> userData = (UserDataAdapter3.obj()).nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws if its field never appeared in the object, so a response missing, say,
    // multiple fails here instead of yielding a partial fragment.
    return RouletteFragment(
      id = id!!,
      startDateTime = startDateTime!!,
      endDateTime = endDateTime!!,
      multiple = multiple!!,
      multipleLandingPageLink = multipleLandingPageLink!!,
      userData = userData
    
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RouletteFragment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("startDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startDateTime)
    writer.name("endDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDateTime)
    writer.name("multiple")
    IntAdapter.toJson(writer, customScalarAdapters, value.multiple)
    writer.name("multipleLandingPageLink")
    StringAdapter.toJson(writer, customScalarAdapters, value.multipleLandingPageLink)
    writer.name("userData")
    (UserDataAdapter3.obj()).nullable().toJson(writer, customScalarAdapters, 
        value.userData)
  }
}
