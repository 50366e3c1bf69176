/*
 * Writes a PlayTriviaMutation value as the fields of a JSON input object: contentId,
 * selectedChoiceId and an optional mutationId. It is write-only, so fromJson always throws
 * IllegalStateException. The two ids are required strings, while mutationId goes through Optional
 * so that an absent value is left out instead of being sent as null.
 */
package app.graphql.adapter

import app.api2.PlayTriviaMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object ContentChoiceInputAdapter : Adapter<PlayTriviaMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PlayTriviaMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayTriviaMutation,
    ) {
        writer.name("contentId")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.contentId,
        )
        writer.name("selectedChoiceId")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.selectedChoiceId,
        )
        // Absent omits the key, Present(null) writes null, and Present("a") writes "a".
        if (value.mutationId is Optional.Present) {
            writer.name("mutationId")
            // present() unwraps the Optional before NullableStringAdapter writes the string or
            // null.
            NullableStringAdapter.present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.mutationId,
            )
        }
    }
}
