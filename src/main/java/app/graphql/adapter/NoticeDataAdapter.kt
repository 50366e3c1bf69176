/*
 * Maps the update notice returned by UpdateNoticeQuery: a required isForce flag, an optional
 * message and a required storeUri. The JSON key message is read into the local displayMessage and
 * passed on as the message property. UpdateNoticeResponseAdapter reaches this adapter through
 * obj().nullable(), which handles a null notice before this code runs.
 */
package app.graphql.adapter

import app.api2.UpdateNoticeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * [UpdateNoticeQuery.UpdateNotice]に対するアダプター
 */
object NoticeDataAdapter : Adapter<UpdateNoticeQuery.UpdateNotice> {
    /**
     * The index order decides the when branches: 0 is isForce, 1 is message and 2 is storeUri.
     */
    private val responseNames = listOf("isForce", "message", "storeUri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNoticeQuery.UpdateNotice {
        var isForce: Boolean? = null
        var displayMessage: String? = null
        var storeUri: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> isForce = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The only field that may be missing or null; in that case it stays null.
                1 -> displayMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> storeUri = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // isForce and storeUri must both have been read, and a missing key makes its !! throw
        // NullPointerException, while message passes through unchecked.
        return UpdateNoticeQuery.UpdateNotice(
            isForce = isForce!!,
            message = displayMessage,
            storeUri = storeUri!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateNoticeQuery.UpdateNotice) {
        writer.name("isForce")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isForce)
        // message is written even when null, as an explicit JSON null.
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("storeUri")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeUri)
    }

}
