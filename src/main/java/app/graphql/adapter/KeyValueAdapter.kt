package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.CampaignGaldaBexListQuery.Param

object KeyValueAdapter : b_2<Param> {
    override fun b(reader: f_2, customScalarAdapters: k_2): Param {
        var _key: String? = null
        var _value: String? = null
        loop@while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> _key = d_2.a.b(reader, customScalarAdapters)
                1 -> _value = d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A Param missing key or value throws NullPointerException.
        return Param(
            key = _key!!,
            value = _value!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: Param) {
        writer.y1("key")
        d_2.a.a(writer, customScalarAdapters, value.key)
        writer.y1("value")
        d_2.a.a(writer, customScalarAdapters, value.value)
    }

    /**
     * This is declared below the methods, but object initialization completes before b can run, so
     * it is never read unset.
     */
    private val RESPONSE_NAMES = listOf("key", "value")
}
