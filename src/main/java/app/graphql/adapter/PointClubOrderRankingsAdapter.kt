/*
 * Converts PointClubOrderRankingsQuery.Data to and from JSON; it holds the optional
 * pointClubOrderRankings list, and each element is handed to RankingTypenameAdapter. The field
 * stays null when it is missing or null in the response.
 */
package app.graphql.adapter

import app.api2.PointClubOrderRankingsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PointClubOrderRankingsAdapter: Adapter<PointClubOrderRankingsQuery.Data> {
    private val responseNames = listOf("pointClubOrderRankings")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointClubOrderRankingsQuery.Data = reader.run {
        var pointClubOrderRankings: List<PointClubOrderRankingsQuery.PointClubOrderRanking>? = null
        while (true) {
            when (selectName(responseNames)) {
                // Unlike in HitCouponContentsAdapter, only the list is nullable here: obj(true)
                // buffers each ranking object for the rewind in RankingTypenameAdapter, list()
                // reads the array into non-null elements, and nullable() lets the whole field be
                // null.
                0 -> pointClubOrderRankings = RankingTypenameAdapter.obj(true).list().nullable().fromJson(
                    reader = this,
                    customScalarAdapters = customScalarAdapters,
                )
                else -> break
            }
        }
        PointClubOrderRankingsQuery.Data(
            pointClubOrderRankings = pointClubOrderRankings
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PointClubOrderRankingsQuery.Data,
    ) {
        writer.name("pointClubOrderRankings")
        // Uses the same chain as reading, so a null list is written as JSON null.
        RankingTypenameAdapter.obj(true).list().nullable().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.pointClubOrderRankings,
        )
    }
}
