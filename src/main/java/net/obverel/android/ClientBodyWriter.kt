/*
 * Writes a Ktor request body to the connection's output stream, picks the copy path from the
 * OutgoingContent subtype, and closes the stream afterwards.
 */
package net.obverel.android

import io.ktor.client.call.UnsupportedContentTypeException
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.GlobalScope
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.writer
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

internal val supportedEncodings = listOf(
    HttpMethod.Get,
    HttpMethod.Head
)

internal suspend fun OutgoingContent.writeTo(
    connection: OutputStream,
    callContext: CoroutineContext
) {
    // use closes the stream on every path, including when an unsupported content type throws.
    connection.use {
        when (this) {
            is OutgoingContent.ReadChannelContent -> readFrom().copyTo(connection)
            is OutgoingContent.WriteChannelContent -> {
                // A writer coroutine in callContext produces the body while its channel is copied
                // to the stream.
                GlobalScope.writer(callContext) {
                    writeTo(channel)
                }.channel.copyTo(connection)
            }

            is OutgoingContent.ByteArrayContent -> connection.write(bytes())
            is OutgoingContent.NoContent -> Unit
            else -> throw UnsupportedContentTypeException(this)
        }
    }
}
