/*
 * Maps three required fields between JSON and TriviaPlayDataFragment: a nested selectedChoice
 * object, a boolean isCorrect and an integer gainedPlayActivityPoint. fromJson collects them by
 * selectName index before building the result, and toJson writes them back in the same order.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj

/**
 * TriviaPlayDataFragment JSON 데이터 입출력 담당
 */
object TriviaAnswerAdapter : Adapter<TriviaPlayDataFragment> {

  private val RESPONSE_NAMES = listOf(
    "selectedChoice",
    "isCorrect",
    "gainedPlayActivityPoint",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TriviaPlayDataFragment {
    var selectedChoice: TriviaPlayDataFragment.SelectedChoice? = null
    var isCorrect: Boolean? = null
    var gainedPlayActivityPoint: Int? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectedChoice is itself a JSON object, so obj() wraps the nested adapter to enter and
        // leave it around its field reads.
        0 -> selectedChoice = SelectedChoiceAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> isCorrect = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> gainedPlayActivityPoint = IntAdapter.fromJson(reader, customScalarAdapters)

        // 더 읽을 필드가 없으면 종료
        else -> break@loop
      }
    }

    // All three are non-null in the result; if any key is missing, !! throws NullPointerException
    // here.
    return TriviaPlayDataFragment(
      selectedChoice = selectedChoice!!,
      isCorrect = isCorrect!!,
      gainedPlayActivityPoint = gainedPlayActivityPoint!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TriviaPlayDataFragment,
  ) {
    // Mirrors fromJson: the nested choice is written as its own object through the same obj()
    // wrapper.
    writer.name("selectedChoice")
    SelectedChoiceAdapter.obj().toJson(writer, customScalarAdapters, value.selectedChoice)

    writer.name("isCorrect")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCorrect)

    writer.name("gainedPlayActivityPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.gainedPlayActivityPoint)
  }
}
