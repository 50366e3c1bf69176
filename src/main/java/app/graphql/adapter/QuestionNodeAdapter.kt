/*
 * Decodes one node of the past-trivia connection. The __typename, an answer object and a question
 * object are read by name; then the same object is rewound and handed whole to
 * TriviaFragmentAdapter, whose result is stored alongside them. toJson writes the three named
 * fields and then lets the fragment adapter append its own fields into the same object.
 */
package app.graphql.adapter

import app.api2.PastTriviaContentsQuery.Answer
import app.api2.PastTriviaContentsQuery.Node
import app.api2.PastTriviaContentsQuery.Question
import app.trivia.TriviaFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object QuestionNodeAdapter : Adapter<Node> {
  private val RESPONSE_NAMES: List<String> = listOf(
  "__typename",
  "answer",
  "question"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
    var __typename: String? = null
    var answer: Answer? = null
    var question: Question? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so that it can be re-read. QuestionRefAdapter needs
        // this, because it rewinds that object to read its fragment.
        1 -> answer = PastTriviaItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> question = QuestionRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else ->  {
          // Read the object again for the fragment's fields
          reader.rewind()
          // The loop ends once selectName reports no further listed name. The rewind returns the
          // reader to the object's first key, so the fragment adapter sees every field, including
          // those already read above.
          val triviaFragment = TriviaFragmentAdapter.fromJson(reader, customScalarAdapters)
          return Node(
            __typename = __typename!!,
            answer = answer!!,
            question = question!!,
            triviaFragment = triviaFragment
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Node
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("answer")
    PastTriviaItemAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.answer)
    writer.name("question")
    QuestionRefAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.question)
    TriviaFragmentAdapter.toJson(writer, customScalarAdapters, value.triviaFragment)
  }
}
