package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.UserInfoQuery

object MeAdapter : b_2<UserInfoQuery.Data> {
    private val RESPONSE_NAMES = listOf("me")
    override fun b(reader: f_2, customScalarAdapters: k_2): UserInfoQuery.Data {
        var me: UserInfoQuery.UserInfoMe? = null

        while (true) {
            // Only the "me" key is handled; any other result stops the loop.
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> me = d_2.d(SystemInfoAdapter).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // me is required, so a response without it throws NullPointerException here.
        return UserInfoQuery.Data(
            me = me!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: UserInfoQuery.Data) {
        writer.y1("me")
        d_2.d(SystemInfoAdapter).a(writer, customScalarAdapters, value.me)
    }
}
