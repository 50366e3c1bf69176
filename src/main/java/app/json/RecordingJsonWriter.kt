/*
 * Wraps another JsonWriter and forwards every structural and scalar call unchanged, returning
 * itself so calls can chain. Upload values are the exception: each one is stored in a map under
 * the wrapped writer's path at that moment, and a JSON null is written in its place. The output
 * therefore stays valid JSON, and the uploads can be read back afterwards through getValues.
 */
package app.json

import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonNumber
import com.apollographql.apollo3.api.json.JsonWriter

/** Delegating [JsonWriter] that records every [Upload] passed to [value] under the current
 *  path and writes a null in its place. */
class RecordingJsonWriter(private val wrappedWriter: JsonWriter) : JsonWriter {
    /**
     * Keyed by path string, so a second Upload written at the same path replaces the first.
     */
    private val values = mutableMapOf<String, Upload>()
    fun getValues(): Map<String, Upload> = values
    override fun beginArray(): RecordingJsonWriter {
        wrappedWriter.beginArray()
        return this
    }
    override fun beginObject(): RecordingJsonWriter {
        wrappedWriter.beginObject()
        return this
    }
    override fun endArray(): RecordingJsonWriter {
        wrappedWriter.endArray()
        return this
    }
    override fun endObject(): RecordingJsonWriter {
        wrappedWriter.endObject()
        return this
    }
    override fun name(name: String): RecordingJsonWriter {
        wrappedWriter.name(name)
        return this
    }
    override fun value(value: Boolean): RecordingJsonWriter {
        wrappedWriter.value(value)
        return this
    }
    override fun value(value: Double): RecordingJsonWriter {
        wrappedWriter.value(value)
        return this
    }
    override fun value(value: Int): RecordingJsonWriter {
        wrappedWriter.value(value)
        return this
    }
    override fun value(value: Long): RecordingJsonWriter {
        wrappedWriter.value(value)
        return this
    }
    override fun value(value: String): RecordingJsonWriter {
        wrappedWriter.value(value)
        return this
    }
    override fun value(value: Upload): RecordingJsonWriter {
        // The path is read before nullValue moves the wrapped writer on, so the key names the slot
        // that the null fills.
        values[wrappedWriter.path] = value
        wrappedWriter.nullValue()
        return this
    }
    override fun value(value: JsonNumber): RecordingJsonWriter {
        wrappedWriter.value(value)
        return this
    }
    override fun nullValue(): RecordingJsonWriter {
        wrappedWriter.nullValue()
        return this
    }
    override fun close() = wrappedWriter.close()
    override fun flush() = wrappedWriter.flush()
    override val path: String get() = wrappedWriter.path
}
