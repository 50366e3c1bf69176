/*
 * Converts one entry of the home info query's action reward content lists between JSON and
 * ActionRewardContentList. fromJson takes field names until selectName reports that none are left,
 * then builds the value. toJson writes the same two fields in a fixed order. Neither method opens
 * or closes the JSON object, so callers wrap this adapter with obj(), as ResponseDataAdapter does.
 */
package app.graphql.adapter

import app.api2.HomeInfoQuery.ActionRewardContentList
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ActionRewardContentsAdapter2 : Adapter<ActionRewardContentList> {
    /**
     * Each name's position is the index that selectName returns and that the when branches match
     * on, so reordering this list means renumbering the branches.
     */
    private val RESPONSE_NAMES = listOf("contentType", "actionRewardContents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionRewardContentList {
        var contentType: String? = null
        var actionRewardContents: List<app.api2.HomeInfoQuery.ActionRewardContent>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each element object before TypedContainerAdapter reads it, and
                // nullable() turns a JSON null into a null list.
                1 -> actionRewardContents = TypedContainerAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // contentType!! throws when the field never arrived, while a missing actionRewardContents
        // simply stays null.
        return ActionRewardContentList(
            contentType = contentType!!,
            actionRewardContents = actionRewardContents
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionRewardContentList) {
        writer.name("contentType")
        StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
        writer.name("actionRewardContents")
        TypedContainerAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.actionRewardContents)
    }
}
