/*
 * Describes the TodayCoupons GraphQL operation, which takes no variables and asks for
 * couponContents at version 3, with each item expanded through CouponContentFragment. The Apollo
 * runtime reads document(), name() and id() to build the request. It parses the response through
 * adapter() into Data, a nullable list of CouponContent wrappers that each pair a __typename with
 * the parsed fragment. With no variables, every instance is equal and hashes alike.
 */
package app.api2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.CouponContentsAdapter
import app.trivia.CouponContentFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 *
 *    query TodayCoupons {
 *        couponContents(version: 3) {
 *            ...CouponContentFragment
 *        }
 *    }
 *
 *    fragment CouponContentFragment on CouponContent {
 *        id
 *        code
 *        name
 *        nameForDetail
 *        brandName
 *        appealText
 *        appealTextForDetail
 *        description
 *        imageUrl
 *        couponUrl
 *        expirationDateTime
 *        issueDateTime
 *        remainingChanceCount
 *        totalChanceCount
 *        wholeIssueDateTimeRange {
 *            from
 *            to
 *        }
 *        issueLimit
 *        isUsed
 *    }
 *
 */
class TodayCouponsQuery : Query<TodayCouponsQuery.Data> {
    companion object {
        /**
         * The text sent to the server adds __typename beside the fragment spread, which the KDoc
         * above leaves out; that field fills CouponContent.__typename.
         */
        val document =
            "query TodayCoupons { couponContents(version: 3) { __typename ...CouponContentFragment } }  fragment CouponContentFragment on CouponContent { id code name nameForDetail brandName appealText appealTextForDetail description imageUrl couponUrl expirationDateTime issueDateTime remainingChanceCount totalChanceCount wholeIssueDateTimeRange { from to } issueLimit isUsed }"
    }

    data class CouponContent(val __typename: String, val couponContentFragment: CouponContentFragment)

    /**
     * A null list and an empty list are distinct cases for callers.
     */
    data class Data(val couponContents: List<CouponContent>?) : Query.Data

    /**
     * Writes nothing, since the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    override fun adapter(): Adapter<Data> =
        CouponContentsAdapter.obj()

    override fun id(): String =
        "0061c98ab217a98cd331fcd6948af41c232c3c4fdcf534005ce8a31c84c402d2"

    override fun document(): String =
        Companion.document

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun name(): String =
        "TodayCoupons"

    /**
     * Compares only the class, so any two instances count as the same query; hashCode follows the
     * same rule to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
