/*
 * Reads and writes one answer choice, an id and its text, and is applied element by element
 * through obj().list() when a question's choices array is handled. Both fields are required
 * strings.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ChoiceAdapter : Adapter<TriviaQuestionFragment.Choice> {

  /**
   * List positions match the 0 and 1 branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf(
    "id", // StringAdapter - String Scalar Adapter Typed
    "text" // StringAdapter - String Scalar Adapter Typed
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TriviaQuestionFragment.Choice {
    var id: String? = null
    var text: String? = null

    // read field by field
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id: string
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        // text: string
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)

        // 더 읽을 필드가 없으면 종료
        else -> break@loop
      }
    }

    // A choice missing either id or text makes !! throw NullPointerException, which ends the parse
    // of the whole question.
    return TriviaQuestionFragment.Choice(
      id = id!!,
      text = text!!
    )
  }

  /**
   * Writes only the two name/value pairs; the enclosing braces come from the obj() wrapper.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TriviaQuestionFragment.Choice,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
