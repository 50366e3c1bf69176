package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.UserInfoQuery

object SystemInfoAdapter : b_2<UserInfoQuery.UserInfoMe> {
    private val RESPONSE_NAMES = listOf("systemCode", "name", "preferredTitle")
    override fun b(reader: f_2, customScalarAdapters: k_2): UserInfoQuery.UserInfoMe {
        var systemCode: String? = null
        var name: String? = null
        var preferredTitle: String? = null

        while (true) {
            // Branch numbers follow RESPONSE_NAMES order, and each field is read into a String.
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> systemCode = d_2.a.b(reader, customScalarAdapters)
                1 -> name = d_2.a.b(reader, customScalarAdapters)
                2 -> preferredTitle = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required; if any key never appeared, its !! throws NullPointerException.
        return UserInfoQuery.UserInfoMe(
            systemCode = systemCode!!,
            name = name!!,
            preferredTitle = preferredTitle!!
        )
    }

    /**
     * Writes keys in RESPONSE_NAMES order.
     */
    override fun a(writer: g_2, customScalarAdapters: k_2, value: UserInfoQuery.UserInfoMe) {
        writer.y1("systemCode")
        d_2.a.a(writer, customScalarAdapters, value.systemCode)
        writer.y1("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.y1("preferredTitle")
        d_2.a.a(writer, customScalarAdapters, value.preferredTitle)
    }

}
