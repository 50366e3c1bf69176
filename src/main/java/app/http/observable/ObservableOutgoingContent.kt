/*
 * Wraps any outgoing HTTP body so that reading it reports progress to a listener. At construction,
 * each kind of delegate content is turned into one ByteReadChannel. Its length, type, headers and
 * status are copied from the delegate. Each readFrom call wraps that channel with observable,
 * passing callContext, contentLength and the listener.
 */
package app.http.observable

import app.content.observable
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext

class ObservableOutgoingContent(
    private val delegate: OutgoingContent,
    private val callContext: CoroutineContext,
    private val listener: suspend (Long, Long) -> Unit
) : OutgoingContent.ReadChannelContent() {

    /**
     * Built eagerly when the wrapper is created. For WriteChannelContent, a writer coroutine
     * starts at once on callContext with autoFlush on, and the delegate writes into its channel.
     * Because this when is an expression, it must cover every OutgoingContent subtype.
     */
    private val channel = when (delegate) {
        is OutgoingContent.NoContent ->
            ByteReadChannel.Empty
        is OutgoingContent.ByteArrayContent ->
            ByteReadChannel(delegate.bytes())
        is OutgoingContent.ReadChannelContent ->
            delegate.readFrom()
        is OutgoingContent.WriteChannelContent ->
            GlobalScope.writer(callContext, true) { delegate.writeTo(channel) }.channel
        // A protocol upgrade sends no body of its own.
        is OutgoingContent.ProtocolUpgrade ->
            ByteReadChannel.Empty
    }

    /**
     * These four values are read once at construction, so the wrapper reports the same metadata as
     * the delegate.
     */
    override val contentLength: Long? = delegate.contentLength
    override val contentType: ContentType? = delegate.contentType
    override val headers: Headers = delegate.headers
    override val status: HttpStatusCode? = delegate.status
    /**
     * Each call wraps the same channel again, passing contentLength and listener.
     */
    override fun readFrom(): ByteReadChannel = channel.observable(callContext, contentLength, listener)
}
