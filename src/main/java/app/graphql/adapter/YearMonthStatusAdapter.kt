/*
 * Converts a member's current status entry of the home info query: a yearMonth string and a
 * MemberStatus, both required. The status value goes through MemberStatusAdapter, and the object
 * braces are left to the obj() wrapper of whichever adapter reads this one.
 */
package app.graphql.adapter

import app.api2.HomeInfoQuery.CurrentStatus
import app.graphql.type.MemberStatusAdapter
import app.model.MemberStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object YearMonthStatusAdapter : Adapter<CurrentStatus> {
    private val RESPONSE_NAMES = listOf("yearMonth", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentStatus {
        var yearMonth: String? = null
        var status: MemberStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> yearMonth = StringAdapter.fromJson(reader, customScalarAdapters)
                // MemberStatusAdapter turns the status JSON value into the MemberStatus model
                // type, and it is used directly, without obj().
                1 -> status = MemberStatusAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either field is missing, its !! throws, so a returned CurrentStatus never holds a
        // null.
        return CurrentStatus(
            yearMonth = yearMonth!!,
            status = status!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentStatus) {
        writer.name("yearMonth")
        StringAdapter.toJson(writer, customScalarAdapters, value.yearMonth)

        // status is written after yearMonth, in the same order as RESPONSE_NAMES.
        writer.name("status")
        MemberStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
