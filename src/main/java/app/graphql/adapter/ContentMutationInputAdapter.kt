/*
 * Serializes the variables of PlayRouletteMutation into request JSON and supports writing only,
 * because reading always fails. contentId is always written, while mutationId is written only when
 * its Optional is Present.
 */
package app.graphql.adapter

import app.api2.PlayRouletteMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * [PlayRouletteMutation]のInputTypeに対するアダプター
 */
internal object ContentMutationInputAdapter : Adapter<PlayRouletteMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayRouletteMutation {
        // Always throws IllegalStateException, because this adapter supports only the sending
        // direction.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayRouletteMutation) {
        writer.name("contentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

        // Absent leaves the key out of the JSON entirely, whereas Present(null) writes an explicit
        // null; the check also smart-casts the value for present(), which expects
        // Optional.Present.
        if (value.mutationId is Optional.Present) {
            writer.name("mutationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mutationId)
        }
    }
}
