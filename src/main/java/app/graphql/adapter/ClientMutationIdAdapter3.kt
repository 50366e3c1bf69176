/*
 * Reads and writes the LikeTrivia payload of LikeTriviaMutation, whose only field is
 * clientMutationId. The field is optional on read, because a missing key and a JSON null both
 * leave it null. toJson always writes the key, and an absent id is written as JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

import app.api2.LikeTriviaMutation

public object ClientMutationIdAdapter3 : Adapter<LikeTriviaMutation.LikeTrivia> {
  private val RESPONSE_NAMES: List<String> = listOf("clientMutationId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LikeTriviaMutation.LikeTrivia {
    var clientMutationId: String? = null
    // The loop ends as soon as selectName finds no further clientMutationId key; other keys are
    // skipped without being read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LikeTriviaMutation.LikeTrivia(
        clientMutationId = clientMutationId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LikeTriviaMutation.LikeTrivia
  ) {
    writer.name("clientMutationId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
  }
}
