/*
 * Describes the IssueCoupon GraphQL mutation for the Apollo client. An external adapter writes its
 * two inputs as request variables, and another adapter parses the reply into Data. DOCUMENT passes
 * $id to the server as couponContentId and $numberOfCount as numberOfCount, and asks for the
 * coupon URL and its issue and expiry times. Equality and hashing use both inputs, so instances
 * with equal values count as the same operation.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.IssueCouponAdapter
import app.graphql.adapter.IssueCouponMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation

class IssueCouponMutation(
    val id: String,
    val numberOfCount: Int
) : Mutation<IssueCouponMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IssueCouponMutationAdapter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = IssueCouponAdapter.obj()

    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    /**
     * Apollo starts reading the response at a root field named data of type Mutation.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssueCouponMutation) return false
        if (id != other.id) return false
        if (numberOfCount != other.numberOfCount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // This combines the hashes with multiplier 31; for example, an id hash of 7 and a count of
        // 2 give 31*7+2 = 219.
        result = 31 * result + numberOfCount
        return result
    }

    override fun toString(): String {
        return "IssueCouponMutation(id=$id, numberOfCount=$numberOfCount)"
    }

    /**
     * issueCoupon is nullable, so callers must check it before reading the coupon fields, which
     * are nullable as well.
     */
    data class Data(val issueCoupon: IssueCoupon?) : Mutation.Data {
    }

    data class IssueCoupon(
        val couponUrl: String?,
        val expirationDateTime: String?,
        val issueDateTime: String?
    ) {
    }

    companion object {
        const val OPERATION_ID: String = "cb6fd5fca9f6bbad1733aada20a0b6b277f206faf372cb2ca33eefc1b2df3e33"
        const val OPERATION_NAME: String = "IssueCoupon"
        val DOCUMENT: String = "mutation IssueCoupon(\$id: ID!, \$numberOfCount: Int!) { issueCoupon(input: { couponContentId: \$id numberOfCount: \$numberOfCount } ) { couponUrl expirationDateTime issueDateTime } }"
    }
}
