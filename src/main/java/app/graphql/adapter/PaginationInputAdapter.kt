/*
 * Writes the pagination variables of PastTriviaContentsQuery, first and after, into a request;
 * reading is not supported and always throws. first is always sent, and after is sent only when
 * its Optional is Present.
 */
package app.graphql.adapter

import app.api2.PastTriviaContentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * [PastTriviaContentsQuery]のInputTypeに対するアダプター
 */
internal object PaginationInputAdapter : Adapter<PastTriviaContentsQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastTriviaContentsQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PastTriviaContentsQuery) {
        writer.name("first")
        // first is a plain Int, so it is always written, unchanged and with no range check here.
        IntAdapter.toJson(writer, customScalarAdapters, value.first)

        // Absent omits the after key altogether and Present(null) sends an explicit null; the
        // check also smart-casts the value for present().
        if (value.after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
    }
}
