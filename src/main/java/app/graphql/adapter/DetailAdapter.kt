package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.CreateAdditionalToDoMutation.CreateLegacyToDo
import app.api2.CreateAdditionalToDoMutation.CreateLegacyToDoDetail

object DetailAdapter : b_2<CreateLegacyToDo> {
    private val RESPONSE_NAMES = listOf("detail")

    override fun b(reader: f_2, customScalarAdapters: k_2): CreateLegacyToDo {
        var detail: CreateLegacyToDoDetail? = null

        while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                // detail is parsed by TypenameWithParentAdapter. Any other result ends the loop.
                0 -> detail = d_2.c(TypenameWithParentAdapter, true).b(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // detail is required, so a response lacking it throws NullPointerException rather than
        // building a CreateLegacyToDo.
        return CreateLegacyToDo(
            detail = detail!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: CreateLegacyToDo) {
        writer.y1("detail")
        d_2.c(TypenameWithParentAdapter, true).a(writer, customScalarAdapters, value.detail)
    }
}
