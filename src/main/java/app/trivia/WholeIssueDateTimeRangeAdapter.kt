/*
 * Reads and writes the from and to strings of a coupon's issue window. It handles the fields only;
 * the coupon adapter wraps it with obj(), which opens and closes the inner object.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WholeIssueDateTimeRangeAdapter : Adapter<CouponContentFragment.WholeIssueDateTimeRange> {
    private val RESPONSE_NAMES = listOf<String>(
        "from",
        "to",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CouponContentFragment.WholeIssueDateTimeRange {
        var _from: String? = null
        var _to: String? = null
        // Both keys are required: a range object lacking either one leaves its local null, and the
        // !! below throws NullPointerException.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _from = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _to = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CouponContentFragment.WholeIssueDateTimeRange(
            from = _from!!,
            to = _to!!
        )
    }

    /**
     * Writes from before to, matching the list order used for reading.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponContentFragment.WholeIssueDateTimeRange
    ) {
        writer.name("from")
        StringAdapter.toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        StringAdapter.toJson(writer, customScalarAdapters, value.to)
    }

}
