/*
 * Describes the LikeTrivia GraphQL mutation for the Apollo client. An external adapter writes
 * contentId and an optional mutationId as request variables, and another adapter parses the reply
 * into Data. DOCUMENT passes them to the server as triviaContentId and clientMutationId, and asks
 * back only for clientMutationId. Equality and hashing cover both inputs.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.InputTypeAdapter
import app.graphql.adapter.LikeTriviaAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional

/**
 * mutationId defaults to Optional.Absent, which marks the variable as not given and is distinct
 * from Optional.Present(null). equals treats these as different values, so the two queries are not
 * equal.
 */
class LikeTriviaMutation(
    val contentId: String,
    val mutationId: Optional<String?> = Optional.Absent
) : Mutation<LikeTriviaMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InputTypeAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = LikeTriviaAdapter.obj()

    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikeTriviaMutation) return false
        if (contentId != other.contentId) return false
        // Optional values compare by wrapper, so Absent never equals Present("x"), even when
        // contentId matches.
        if (mutationId != other.mutationId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + mutationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "LikeTriviaMutation(contentId=$contentId, mutationId=$mutationId)"
    }

    /**
     * likeTrivia is declared non-null, and only the echoed clientMutationId inside it may be null.
     */
    data class Data(val likeTrivia: LikeTrivia) : Mutation.Data {
    }

    data class LikeTrivia(val clientMutationId: String?) {
    }

    companion object {
        const val OPERATION_ID: String = "a3ba760ac097100925c7bf7026b8f088b3a7eb0fce9f2acc4e9ac3b4cc210be1"
        const val OPERATION_NAME: String = "LikeTrivia"
        /**
         * Because $mutationId is typed String without a bang, the server accepts it as null or
         * missing, while $contentId is required.
         */
        val DOCUMENT: String = "mutation LikeTrivia(\$contentId: ID!, \$mutationId: String) { likeTrivia(input: { triviaContentId: \$contentId clientMutationId: \$mutationId } ) { clientMutationId } }"
    }
}
