/*
 * Converts a ranking category between JSON and PointClubOrderRankingFragment. categoryType and
 * prizes are required and categoryLabel may be null. Prize entries are read and written one
 * element at a time by PointClubPrizeDataAdapter.
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PointClubOrderRankingFragmentAdapter : Adapter<PointClubOrderRankingFragment> {
    private val RESPONSE_NAMES = listOf<String>(
        "categoryType",
        "categoryLabel",
        "prizes",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PointClubOrderRankingFragment {
        var _categoryType: String? = null
        var _categoryLabel: String? = null
        var _prizes: List<PointClubOrderRankingFragment.Prize>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _categoryType = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _categoryLabel =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each prize object before handing it to the element adapter,
                // and list() applies that to each array element in order; an empty array yields an
                // empty list.
                2 -> _prizes = PointClubPrizeDataAdapter.obj(
                    true
                ).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If no prizes key arrived, _prizes is still null and !! throws NullPointerException;
        // categoryLabel alone may stay null.
        return PointClubOrderRankingFragment(
            categoryType = _categoryType!!,
            categoryLabel = _categoryLabel,
            prizes = _prizes!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PointClubOrderRankingFragment
    ) {
        writer.name("categoryType")
        StringAdapter.toJson(writer, customScalarAdapters, value.categoryType)
        writer.name("categoryLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryLabel)
        writer.name("prizes")
        // Writes prizes through the same buffered list adapter used for reading, so both
        // directions handle elements alike.
        PointClubPrizeDataAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.prizes)
    }

}
