package app.graphql.adapter

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.api2.PastTriviaContentsQuery.Edge
import app.api2.PastTriviaContentsQuery.Node

object EdgeAdapter : b_2<Edge> {
    /**
     * Branch 0 reads node and branch 1 reads cursor, matching these positions, so keep the list
     * and the branches in step.
     */
    private val RESPONSE_NAMES = listOf("node", "cursor")

    override fun b(reader: f_2, customScalarAdapters: k_2): Edge {
        var node: Node? = null
        var cursor: String? = null
        loop@while (true) {
            when (reader.p1(RESPONSE_NAMES)) {
                0 -> node = d_2.c(QuestionNodeAdapter, true).b(reader, customScalarAdapters)
                1 -> cursor = d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both node and cursor are required, and a missing one throws NullPointerException.
        return Edge(node = node!!, cursor = cursor!!)
    }

    override fun a(writer: g_2, customScalarAdapters: k_2, value: Edge) {
        writer.y1("node")
        d_2.c(QuestionNodeAdapter, true).a(writer, customScalarAdapters, value.node)
        writer.y1("cursor")
        d_2.a.a(writer, customScalarAdapters, value.cursor)
    }
}
