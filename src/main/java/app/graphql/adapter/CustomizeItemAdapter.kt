/*
 * Maps one customize-area object with five required fields, a group id and four URL strings, to
 * and from MyaGaldaBex. fromJson collects each field as it appears, in any order, then builds the
 * object, while toJson writes the fields in a fixed order. DisplaySiteAdapter uses it, wrapped in
 * obj(), for each element of a list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.api2.MyaGaldaBexQuery

object CustomizeItemAdapter : Adapter<MyaGaldaBexQuery.MyaGaldaBex> {
    /**
     * The index of each name here picks the branch in fromJson, so inserting a name shifts every
     * later index and the when branches must shift with it.
     */
    private val RESPONSE_NAMES = listOf("groupId", "imageUrl", "detailUrl", "viewLogUrl", "clickLogUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyaGaldaBexQuery.MyaGaldaBex {
        var _groupId: Int? = null
        var _imageUrl: String? = null
        var _detailUrl: String? = null
        var _viewLogUrl: String? = null
        var _clickLogUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _groupId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _detailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _viewLogUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _clickLogUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required: if any one of the five names never appeared, its !! throws
        // before the object is built.
        return MyaGaldaBexQuery.MyaGaldaBex(
            groupId = _groupId!!,
            imageUrl = _imageUrl!!,
            detailUrl = _detailUrl!!,
            viewLogUrl = _viewLogUrl!!,
            clickLogUrl = _clickLogUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyaGaldaBexQuery.MyaGaldaBex) {
        writer.name("groupId")
        IntAdapter.toJson(writer, customScalarAdapters, value.groupId)
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("detailUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.detailUrl)
        writer.name("viewLogUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.viewLogUrl)
        writer.name("clickLogUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.clickLogUrl)
    }
}
