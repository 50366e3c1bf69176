/*
 * Wraps a string as a byte-array body by encoding it once, when the object is built. Its length,
 * type and optional status are then read straight from stored values.
 */
package content

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.charset
import io.ktor.utils.io.charsets.encodeToByteArray

public class TextContent(
    private val text: String,
    private val contentType: ContentType,
    private val version: HttpStatusCode? = null
) : OutgoingContent.ByteArrayContent() {

    // Encoded once with the content type's charset, UTF-8 when none is given
    private val bytes = run {
        // contentType() already returns the constructor value here, because constructor properties
        // are assigned before this initializer runs.
        val charset = contentType().charset() ?: Charsets.UTF_8
        if (charset == Charsets.UTF_8) text.encodeToByteArray() else charset.newEncoder().encodeToByteArray(text, 0, text.length)
    }

    /**
     * This counts encoded bytes, not characters: "héllo" in UTF-8 is 6 bytes, so the length is 6,
     * not 5.
     */
    override fun contentLength(): Long = bytes.size.toLong()
    override fun contentType(): ContentType = contentType
    override fun status(): HttpStatusCode? = version
    public override fun bytes(): ByteArray = bytes

    /**
     * Shows at most the first 30 characters of the text.
     */
    override fun toString(): String = "TextContent[${contentType()}] \"${text.take(30)}\""
}
