/*
 * Describes a GraphQL mutation with no variables that starts a quest and returns a
 * clientMutationId. The request needs only document() or id(), so serializeVariables writes
 * nothing. The reply is parsed through adapter() into Data, whose startQuest may be null.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.StartQuestAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StartQuestMutation() : Mutation<StartQuestMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> {
        return StartQuestAdapter.obj()
    }
    override fun id(): String {
        return "930066660734ca54fe23059c07ae6fc4bae989b9fe09054bf5a1cc3f299e5c0b"
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun name(): String {
        return "StartQuest"
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Every StartQuestMutation equals every other one because the class has no fields. An
        // instance of a subclass does not match, since the KClass must be identical.
        return other::class == StartQuestMutation::class
    }

    override fun hashCode(): Int {
        // Hashes the class itself, so all equal instances share one hash code and the equals
        // contract holds.
        return StartQuestMutation::class.hashCode()
    }

    data class Data(val startQuest: StartQuest?) : Mutation.Data

    data class StartQuest(val clientMutationId: String?)

    companion object {
        fun document(): String = "mutation StartQuest { startQuest(input: { clientMutationId: null } ) { clientMutationId } }"
    }
}
