package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.MyaGaldaBexQuery

object DisplaySiteAdapter : b_2<MyaGaldaBexQuery.MyaGaldaBexList2> {
    private val RESPONSE_NAMES = listOf("displaySite", "myaCustomizeAreas")

    override fun b(reader: f_2, customScalarAdapters: k_2): MyaGaldaBexQuery.MyaGaldaBexList2 {
        var _displaySite: String? = null
        var _myaCustomizeAreas: List<MyaGaldaBexQuery.MyaGaldaBex2>? = null
        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> _displaySite = d_2.a.b(reader, customScalarAdapters)
                // Each element is parsed by CustomizeItemAdapter, so one element missing any of
                // its fields fails this whole list.
                1 -> _myaCustomizeAreas = d_2.a(d_2.d(CustomizeItemAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both displaySite and myaCustomizeAreas must have been read before the loop ended, or the
        // !! throws NullPointerException.
        return MyaGaldaBexQuery.MyaGaldaBexList2(
            displaySite = _displaySite!!,
            myaCustomizeAreas = _myaCustomizeAreas!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: MyaGaldaBexQuery.MyaGaldaBexList2) {
        writer.y1("displaySite")
        d_2.a.a(writer, customScalarAdapters, value.displaySite)
        writer.y1("myaCustomizeAreas")
        d_2.a(d_2.d(CustomizeItemAdapter, false, 1, null)).a(writer, customScalarAdapters, value.myaCustomizeAreas)
    }
}
