package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.trivia.TodoLotteryContentFragment.UserData

public object UserDataAdapter : Adapter<UserData> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData {
    var typename_ : String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Go back to the start of the object so the fragment adapter reads it again
    reader.rewind()
    // For {"__typename":"T","prizeGrade":"A","gainedActivityPoint":5}, this second pass yields
    // prizeGrade "A" and gainedActivityPoint 5.
    val todoLotteryUserDataFragment = TodoLotteryUserDataFragmentAdapter.fromJson(reader,
        customScalarAdapters)

    return UserData(
      __typename = typename_!!,
      todoLotteryUserDataFragment = todoLotteryUserDataFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      UserData) {
    // __typename and then the fragment's two fields go into one flat object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TodoLotteryUserDataFragmentAdapter.toJson(writer, customScalarAdapters,
        value.todoLotteryUserDataFragment)
  }
}
