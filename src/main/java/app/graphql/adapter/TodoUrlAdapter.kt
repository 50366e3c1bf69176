package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.DoneToDoMutation

object TodoUrlAdapter : b_2<DoneToDoMutation.DoneLegacyToDoResult> {
    private val RESPONSE_NAMES = listOf("todoUrl")
    override fun b(
        reader: f_2,
        customScalarAdapters: k_2,
    ): DoneToDoMutation.DoneLegacyToDoResult {
        var todoUrl: String? = null

        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> todoUrl = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return DoneToDoMutation.DoneLegacyToDoResult(
            todoUrl = todoUrl!!
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: k_2,
        value: DoneToDoMutation.DoneLegacyToDoResult,
    ) {
        writer.y1("todoUrl")
        d_2.a.a(writer, customScalarAdapters, value.todoUrl)
    }

}
