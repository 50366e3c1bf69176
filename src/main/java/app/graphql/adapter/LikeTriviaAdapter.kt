/*
 * Converts the data payload of LikeTriviaMutation, whose only key, likeTrivia, is an object
 * handled by ClientMutationIdAdapter3 through obj(). The field is required: it has no nullable()
 * wrapper, and fromJson asserts it with !!.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.api2.LikeTriviaMutation

object LikeTriviaAdapter : Adapter<LikeTriviaMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "likeTrivia"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LikeTriviaMutation.Data {
    var likeTrivia: LikeTriviaMutation.LikeTrivia? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> likeTrivia = ClientMutationIdAdapter3.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the response had no likeTrivia key, the local stays null and !! throws
    // NullPointerException.
    return LikeTriviaMutation.Data(
      likeTrivia = likeTrivia!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LikeTriviaMutation.Data,
  ) {
    writer.name("likeTrivia")
    ClientMutationIdAdapter3.obj().toJson(writer, customScalarAdapters,
        value.likeTrivia)
  }
}
