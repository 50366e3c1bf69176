/*
 * Handles the top-level data of UpdateNoticeQuery, whose updateNotice field may be null. A present
 * object is passed to NoticeDataAdapter, while a null or missing field gives a Data with a null
 * updateNotice.
 */
package app.graphql.adapter

import app.api2.UpdateNoticeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * [UpdateNoticeQuery.Data]に対するアダプター
 */
object UpdateNoticeResponseAdapter : Adapter<UpdateNoticeQuery.Data> {
    private val responseNames = listOf("updateNotice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNoticeQuery.Data {
        // Named noticeData locally, but it is filled from the updateNotice key and passed on as
        // the updateNotice field.
        var noticeData: UpdateNoticeQuery.UpdateNotice? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // nullable() maps a JSON null to null before obj() and NoticeDataAdapter are
                // involved.
                0 -> noticeData = NoticeDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateNoticeQuery.Data(noticeData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateNoticeQuery.Data) {
        writer.name("updateNotice")
        // A null updateNotice is written as an explicit JSON null.
        NoticeDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateNotice)
    }

}
