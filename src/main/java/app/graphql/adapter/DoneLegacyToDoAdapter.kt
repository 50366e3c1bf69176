package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.DoneToDoMutation

object DoneLegacyToDoAdapter : b_2<DoneToDoMutation.Data> {
    /**
     * The key keeps the "doneLagacyToDo" spelling, and read and write both use that exact string.
     */
    private val RESPONSE_NAMES = listOf("doneLagacyToDo")
    override fun b(reader: f_2, customScalarAdapters: k_2): DoneToDoMutation.Data {
        var doneLagacyToDo: DoneToDoMutation.DoneLegacyToDoResult? = null

        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> doneLagacyToDo = d_2.b(d_2.d(TodoUrlAdapter)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here, so Data may carry a null result.
        return DoneToDoMutation.Data(
            doneLagacyToDo = doneLagacyToDo
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: DoneToDoMutation.Data) {
        writer.y1("doneLagacyToDo")
        d_2.b(d_2.d(TodoUrlAdapter)).a(writer, customScalarAdapters, value.doneLagacyToDo)
    }

}
