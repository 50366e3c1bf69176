/*
 * Converts a coupon object between JSON and CouponContentFragment in both directions. fromJson
 * matches each field through a name table and stores it in a nullable local. It then builds the
 * data class, failing on any required field left unset, while toJson writes every field in the
 * table's order. The nested issue window goes to WholeIssueDateTimeRangeAdapter wrapped by obj(),
 * which opens and closes that inner object. Neither method opens or closes the outer object
 * itself, so the caller must already be positioned inside it.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CouponContentFragmentAdapter : Adapter<CouponContentFragment> {
    /**
     * Order matters here: selectName returns a field's index in this list, and the branches in
     * fromJson are keyed by those indices, so inserting or reordering a name means renumbering the
     * branches.
     */
    private val RESPONSE_NAMES = listOf<String>(
        "id",
        "code",
        "name",
        "nameForDetail",
        "brandName",
        "appealText",
        "appealTextForDetail",
        "description",
        "imageUrl",
        "couponUrl",
        "expirationDateTime",
        "issueDateTime",
        "remainingChanceCount",
        "totalChanceCount",
        "wholeIssueDateTimeRange",
        "issueLimit",
        "isUsed",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CouponContentFragment {
        // Every field starts null so a missing key can be told apart from one that was read;
        // required fields are checked only when the object is built.
        var _id: String? = null
        var _code: String? = null
        var _name: String? = null
        var _nameForDetail: String? = null
        var _brandName: String? = null
        var _appealText: String? = null
        var _appealTextForDetail: String? = null
        var _description: String? = null
        var _imageUrl: String? = null
        var _couponUrl: String? = null
        var _expirationDateTime: String? = null
        var _issueDateTime: String? = null
        var _remainingChanceCount: Int? = null
        var _totalChanceCount: Int? = null
        var _wholeIssueDateTimeRange: CouponContentFragment.WholeIssueDateTimeRange? = null
        var _issueLimit: Int? = null
        var _isUsed: Boolean? = null
        // Any selectName result outside 0..16 ends the loop; a key seen twice simply overwrites
        // the earlier local, since each branch only assigns.
        loop@ while (true) {
            // For example, when the next key is issueLimit the call returns 15 and only that
            // branch consumes the value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _nameForDetail =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _brandName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _appealText = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _appealTextForDetail =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _description =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter.nullable() and NullableStringAdapter both accept a JSON null,
                // leaving the local null, which the constructor passes through unchanged.
                9 -> _couponUrl =
                    StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                10 -> _expirationDateTime =
                    StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                11 -> _issueDateTime =
                    StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> _remainingChanceCount =
                    IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> _totalChanceCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() surrounds the nested adapter with the begin and end of the inner object,
                // and nullable() lets a JSON null leave the range unset.
                14 -> _wholeIssueDateTimeRange =
                    WholeIssueDateTimeRangeAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                15 -> _issueLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                16 -> _isUsed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each !! throws NullPointerException when that key never arrived, so a response lacking
        // remainingChanceCount, for instance, fails the whole parse rather than getting a default.
        return CouponContentFragment(
            id = _id!!,
            code = _code,
            name = _name!!,
            nameForDetail = _nameForDetail!!,
            brandName = _brandName!!,
            appealText = _appealText!!,
            appealTextForDetail = _appealTextForDetail!!,
            description = _description,
            imageUrl = _imageUrl!!,
            couponUrl = _couponUrl,
            expirationDateTime = _expirationDateTime,
            issueDateTime = _issueDateTime,
            remainingChanceCount = _remainingChanceCount!!,
            totalChanceCount = _totalChanceCount!!,
            wholeIssueDateTimeRange = _wholeIssueDateTimeRange,
            issueLimit = _issueLimit!!,
            isUsed = _isUsed!!
        )
    }

    /**
     * Writes names and values only; the caller opens the object before and closes it after, and
     * the keys follow RESPONSE_NAMES so fromJson can read the output back.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponContentFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("nameForDetail")
        StringAdapter.toJson(writer, customScalarAdapters, value.nameForDetail)
        writer.name("brandName")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandName)
        writer.name("appealText")
        StringAdapter.toJson(writer, customScalarAdapters, value.appealText)
        writer.name("appealTextForDetail")
        StringAdapter.toJson(writer, customScalarAdapters, value.appealTextForDetail)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("couponUrl")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.couponUrl)
        writer.name("expirationDateTime")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.expirationDateTime)
        writer.name("issueDateTime")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.issueDateTime)
        writer.name("remainingChanceCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.remainingChanceCount)
        writer.name("totalChanceCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalChanceCount)
        writer.name("wholeIssueDateTimeRange")
        // A null range is written as a JSON null value rather than dropped, so the key is present
        // in the output whether or not a range exists.
        WholeIssueDateTimeRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.wholeIssueDateTimeRange)
        writer.name("issueLimit")
        IntAdapter.toJson(writer, customScalarAdapters, value.issueLimit)
        writer.name("isUsed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUsed)
    }

}
