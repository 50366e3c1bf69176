package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.MyaGaldaBexQuery

object CustomizeItemAdapter : b_2<MyaGaldaBexQuery.MyaGaldaBex2> {
    /**
     * Positions matter: branch 0 reads groupId, branch 1 reads imageUrl, and so on. Reordering
     * this list without renumbering the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("groupId", "imageUrl", "detailUrl", "viewLogUrl", "clickLogUrl")

    override fun b(reader: f_2, customScalarAdapters: k_2): MyaGaldaBexQuery.MyaGaldaBex2 {
        var _groupId: Int? = null
        var _imageUrl: String? = null
        var _detailUrl: String? = null
        var _viewLogUrl: String? = null
        var _clickLogUrl: String? = null
        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> _groupId = d_2.b.b(reader, customScalarAdapters)
                1 -> _imageUrl = d_2.a.b(reader, customScalarAdapters)
                2 -> _detailUrl = d_2.a.b(reader, customScalarAdapters)
                3 -> _viewLogUrl = d_2.a.b(reader, customScalarAdapters)
                4 -> _clickLogUrl = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required, so a response that omits any of them makes the matching !!
        // throw NullPointerException. A name seen twice keeps its last value.
        return MyaGaldaBexQuery.MyaGaldaBex2(
            groupId = _groupId!!,
            imageUrl = _imageUrl!!,
            detailUrl = _detailUrl!!,
            viewLogUrl = _viewLogUrl!!,
            clickLogUrl = _clickLogUrl!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: MyaGaldaBexQuery.MyaGaldaBex2) {
        writer.y1("groupId")
        d_2.b.a(writer, customScalarAdapters, value.groupId)
        writer.y1("imageUrl")
        d_2.a.a(writer, customScalarAdapters, value.imageUrl)
        writer.y1("detailUrl")
        d_2.a.a(writer, customScalarAdapters, value.detailUrl)
        writer.y1("viewLogUrl")
        d_2.a.a(writer, customScalarAdapters, value.viewLogUrl)
        writer.y1("clickLogUrl")
        d_2.a.a(writer, customScalarAdapters, value.clickLogUrl)
    }
}
