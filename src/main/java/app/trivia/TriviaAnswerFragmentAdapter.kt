/*
 * Converts a trivia answer between JSON and TriviaAnswerFragment. fromJson reads the nested
 * correctChoice object through CorrectChoiceAdapter and reads explanation as a string, then
 * requires both. toJson writes them back in the same order, with correctChoice first.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.trivia.TriviaAnswerFragment.CorrectChoice

public object TriviaAnswerFragmentAdapter : Adapter<TriviaAnswerFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("correctChoice", "explanation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TriviaAnswerFragment {
    var correctChoice: CorrectChoice? = null
    var explanation: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the opening and closing braces of the nested object, which
        // CorrectChoiceAdapter does not read itself.
        0 -> correctChoice =
            CorrectChoiceAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> explanation = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either field never appears, its local stays null, so !! throws NullPointerException.
    return TriviaAnswerFragment(
      correctChoice = correctChoice!!,
      explanation = explanation!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      TriviaAnswerFragment) {
    writer.name("correctChoice")
    CorrectChoiceAdapter.obj().toJson(writer,
        customScalarAdapters, value.correctChoice)
    writer.name("explanation")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.explanation)
  }
}
