/*
 * Maps one home announcement, an object with a single required text field, to and from
 * Announcement. ResponseDataAdapter reads a nullable list of these, each through obj().
 */
package app.graphql.adapter

import app.api2.HomeInfoQuery.Announcement
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextAdapter : Adapter<Announcement> {
    private val RESPONSE_NAMES = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Announcement {
        var text: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated "text" key overwrites the earlier value, and other keys are skipped
                // by selectName.
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // text!! throws when the announcement object had no text field.
        return Announcement(
            text = text!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Announcement) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
