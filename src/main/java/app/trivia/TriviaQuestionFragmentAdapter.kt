/*
 * Converts a question, its body text and its array of choices, between JSON and
 * TriviaQuestionFragment. The choices array is handled by wrapping ChoiceAdapter in obj() for each
 * element's braces and in list() for the array itself, so every element must be a choice object.
 * Both fields are required.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TriviaQuestionFragmentAdapter : Adapter<TriviaQuestionFragment> {

  private val RESPONSE_NAMES = listOf(
    "body", // StringAdapter - String Scalar Adapter Typed
    "choices" // ....list() - List Adapter Typed
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TriviaQuestionFragment {
    var body: String? = null
    var choices: List<TriviaQuestionFragment.Choice>? = null

    // read field by field
    loop@ while (true) {
      // choices may be an empty array, which gives an empty list; a missing body or choices key
      // makes the !! below throw.
      when (reader.selectName(RESPONSE_NAMES)) {
        // body: string
        0 -> body = StringAdapter.fromJson(reader, customScalarAdapters)

        // choices: []
        1 -> choices = (ChoiceAdapter.obj()).list().fromJson(reader, customScalarAdapters)

        // 더 읽을 필드가 없으면 종료
        else -> break@loop
      }
    }
    return TriviaQuestionFragment(
      body = body!!,
      choices = choices!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TriviaQuestionFragment,
  ) {
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)

    // The list adapter writes the array brackets and one object per choice, in list order.
    writer.name("choices")
    (ChoiceAdapter.obj()).list().toJson(writer, customScalarAdapters, value.choices)
  }
}
