/*
 * Reads and writes the entryData object as an EntryData, pairing its __typename with a value read
 * by TriviaEntryDataFragmentAdapter from the same object. Reading scans the object once for
 * __typename, rewinds, and then lets the fragment adapter scan it again, so the reader must be
 * able to rewind. UserDataAdapter2 supplies this by wrapping the adapter with obj(true).
 */
package app.trivia

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

import app.trivia.TriviaFragment.EntryData

object EntryDataAdapter : Adapter<EntryData> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EntryData {
    var typename: String? = null

    // selectName returns 0 for __typename and skips unlisted keys; any other result means the
    // object has no names left, and that ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // the fragment fields are read from the same object again
    reader.rewind()
    val triviaEntryDataFragment = TriviaEntryDataFragmentAdapter.fromJson(reader,
        customScalarAdapters)

    // If __typename is missing, the !! throws a NullPointerException here.
    return EntryData(
      typename!!,
      triviaEntryDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntryData,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same open object right after __typename, not into a nested
    // object of their own.
    TriviaEntryDataFragmentAdapter.toJson(writer, customScalarAdapters, value.triviaEntryDataFragment)
  }
}
