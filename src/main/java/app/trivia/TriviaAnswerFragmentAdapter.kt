package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.trivia.TriviaAnswerFragment.CorrectChoice

public object TriviaAnswerFragmentAdapter : b_2<TriviaAnswerFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("correctChoice", "explanation")

  override fun b(reader: f_2, customScalarAdapters: k_2):
      TriviaAnswerFragment {
    var correctChoice: CorrectChoice? = null
    var explanation: String? = null

    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        // correctChoice uses the same CorrectChoiceAdapter wrapper on read and write, so the two
        // sides must change together.
        0 -> correctChoice =
            d_2.c(CorrectChoiceAdapter, false).b(reader, customScalarAdapters)
        1 -> explanation = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either field is missing, this throws NullPointerException, so correctChoice is never null
    // in the result.
    return TriviaAnswerFragment(
      correctChoice = correctChoice!!,
      explanation = explanation!!
    )
  }

  override fun a(writer: g_2, customScalarAdapters: k_2, value:
      TriviaAnswerFragment) {
    writer.y1("correctChoice")
    d_2.c(CorrectChoiceAdapter, false).a(writer,
        customScalarAdapters, value.correctChoice)
    writer.y1("explanation")
    d_2.a.a(writer, customScalarAdapters,
        value.explanation)
  }
}
