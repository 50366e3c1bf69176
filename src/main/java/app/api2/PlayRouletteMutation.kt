/*
 * Defines a GraphQL mutation that plays a roulette content, and the typed model of its reply.
 * Variables are written through ContentMutationInputAdapter, and PlayRouletteResponseAdapter reads
 * the response into Data, which exposes the activity points gained from the play.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.ContentMutationInputAdapter
import app.graphql.adapter.PlayRouletteResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * mutationId defaults to Optional.Absent, so callers that skip it leave the variable out; any
 * value given is requested back as clientMutationId.
 */
data class PlayRouletteMutation(
  val contentId: String,
  val mutationId: Optional<String?> = Optional.Absent,
) : Mutation<PlayRouletteMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ContentMutationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PlayRouletteResponseAdapter.obj()

  override fun id(): String = "96f61b2935863b9d08953d0f73292ddec40bbde68fd27de6cf9839918e892b9e"

  override fun document(): String = PlayRouletteMutation.DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun name(): String = "PlayRoulette"

  /**
   * playRoulette is nullable, so a reply without it still parses and callers must check for null.
   */
  data class Data(
    val playRoulette: PlayRoulette?,
  ) : Mutation.Data

  data class PlayRoulette(
    val clientMutationId: String?,
    val roulettePlayData: RoulettePlayData,
  )

  data class RoulettePlayData(
    val gainedPlayActivityPoint: Int,
  )

  companion object {
    /**
     * The input object is built inline, with multipliable fixed to true, so callers cannot change
     * it through variables.
     */
    val DOCUMENT: String
      get() = "mutation PlayRoulette(\$contentId: ID!, \$mutationId: String) { playRoulette(input: { rouletteContentId: \$contentId multipliable: true clientMutationId: \$mutationId } ) { clientMutationId roulettePlayData { gainedPlayActivityPoint } } }"
  }
}
