package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

public object TodoLotteryUserDataFragmentAdapter :
    Adapter<TodoLotteryUserDataFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("prizeGrade", "gainedActivityPoint")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TodoLotteryUserDataFragment {
    var prizeGrade: String? = null
    var gainedActivityPoint: Int? = null

    // The loop stops at the first selectName result other than 0 or 1, and a repeated field keeps
    // its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> prizeGrade = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> gainedActivityPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing prizeGrade or gainedActivityPoint makes its !! throw NullPointerException.
    return TodoLotteryUserDataFragment(
      prizeGrade = prizeGrade!!,
      gainedActivityPoint = gainedActivityPoint!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      TodoLotteryUserDataFragment) {
    writer.name("prizeGrade")
    StringAdapter.toJson(writer, customScalarAdapters, value.prizeGrade)
    writer.name("gainedActivityPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.gainedActivityPoint)
  }
}
