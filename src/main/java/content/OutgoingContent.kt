/*
 * Models a response body as one of four sealed shapes: a ready byte array, a channel to read from,
 * a suspending writer into a channel, or no body. Metadata defaults to null, or to empty headers,
 * until a subclass overrides it.
 */
package content

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

public sealed class OutgoingContent {
    /**
     * Null is the default; subclasses that know their size override it, as TextContent does with
     * its encoded byte count.
     */
    public open fun contentLength(): Long? = null

    public open fun contentType(): ContentType? = null

    public open fun headers(): Headers = Headers.Empty

    public open fun status(): HttpStatusCode? = null

    public abstract class ByteArrayContent : OutgoingContent() {
        public abstract fun bytes(): ByteArray
    }

    public abstract class ReadChannelContent : OutgoingContent() {
        public abstract fun readFrom(): ByteReadChannel
    }

    public abstract class WriteChannelContent : OutgoingContent() {
        public abstract suspend fun writeTo(channel: ByteWriteChannel)
    }

    public abstract class NoContent : OutgoingContent()
}
