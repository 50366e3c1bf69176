/*
 * Reads and writes one edge of the past trivia connection, pairing a node object with its cursor
 * string. The node goes through QuestionNodeAdapter inside a buffered obj(true) wrapper, and both
 * fields are required when reading.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.api2.PastTriviaContentsQuery.Edge
import app.api2.PastTriviaContentsQuery.Node

object EdgeAdapter : Adapter<Edge> {
    private val RESPONSE_NAMES = listOf("node", "cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var node: Node? = null
        var cursor: String? = null
        // The label lets break@loop leave the while loop directly from inside the when.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = QuestionNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Either field missing makes its !! throw, so a node without a cursor is rejected.
        return Edge(node = node!!, cursor = cursor!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("node")
        QuestionNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
}
