/*
 * Parses and writes the top-level trivia fragment. fromJson walks the object's fields in whatever
 * order they arrive and keeps each one in a nullable local. Once the object ends, it builds a
 * TriviaFragment. Nested objects go to UserDataAdapter2 and UserEvaluationDataAdapter, wrapped in
 * obj(), and userData is also wrapped in nullable(). toJson writes the same nine keys in list
 * order without opening an object itself.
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

import app.trivia.TriviaFragment.UserData
import app.trivia.TriviaFragment.UserEvaluationData

object TriviaFragmentAdapter : Adapter<TriviaFragment> {
  /**
   * Each name's position in this list is its branch number in the when inside fromJson. Reordering
   * or inserting a name must be matched there.
   */
  private val RESPONSE_NAMES = listOf("id", "startDateTime", "endDateTime", "likeCount", "entryActivityPoint",
      "correctActivityPoint", "incorrectActivityPoint", "userData", "userEvaluationData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TriviaFragment {
    var id: String? = null
    var startDateTime: String? = null
    var endDateTime: String? = null
    var likeCount: Int? = null
    var entryActivityPoint: Int? = null
    var correctActivityPoint: Int? = null
    var incorrectActivityPoint: Int? = null
    var userData: UserData? = null
    var userEvaluationData: UserEvaluationData? = null

    // The loop runs until selectName returns a value outside 0..8, which happens when the object
    // has no listed names left.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> startDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> endDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
        // The date fields above stay raw strings; only the counters and points are read as Int.
        3 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> entryActivityPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> correctActivityPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> incorrectActivityPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a Kotlin null. The obj() here is unbuffered, and
        // UserDataAdapter2 buffers its own children with obj(true).
        7 -> userData = (UserDataAdapter2.obj()).nullable().fromJson(reader,
            customScalarAdapters)
        8 -> userEvaluationData = UserEvaluationDataAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Every field except userData uses !!, so a missing key among them throws a
    // NullPointerException. userData stays null whether it was absent or explicitly null.
    return TriviaFragment(
      id!!,
      startDateTime!!,
      endDateTime!!,
      likeCount!!,
      entryActivityPoint!!,
      correctActivityPoint!!,
      incorrectActivityPoint!!,
      userData,
      userEvaluationData!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriviaFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("startDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startDateTime)
    writer.name("endDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDateTime)
    writer.name("likeCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    writer.name("entryActivityPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.entryActivityPoint)
    writer.name("correctActivityPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.correctActivityPoint)
    writer.name("incorrectActivityPoint")
    IntAdapter.toJson(writer, customScalarAdapters, value.incorrectActivityPoint)
    // A null userData is written as a JSON null, so the key is kept rather than left out.
    writer.name("userData")
    (UserDataAdapter2.obj()).nullable().toJson(writer, customScalarAdapters,
        value.userData)
    writer.name("userEvaluationData")
    UserEvaluationDataAdapter.obj().toJson(writer, customScalarAdapters,
        value.userEvaluationData)
  }
}
