/*
 * Wraps a read channel in a writer coroutine that copies its bytes into a new channel and reports
 * progress after each chunk. One pooled byte array is reused for every read and is returned to the
 * pool when copying ends, even on failure. When the source closes, its close cause is passed on to
 * the new channel.
 */
package app.content

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext

// Copies the receiver into a new channel, reporting the bytes copied so far to the listener.
fun ByteReadChannel.observable(
    context: CoroutineContext,
    contentLength: Long?,
    listener: suspend (bytesSentTotal: Long, contentLength: Long) -> Unit
): ByteReadChannel = GlobalScope.writer(context, true) {
    var totalBytesCopied = 0L
    val pool = ByteArrayPool
    val bytes = pool.borrow()
    // An unknown length is reported to the listener as -1.
    val contentLength = contentLength ?: -1L

    try {
        while (!this@observable.isClosedForRead) {
            val count = this@observable.readAvailable(bytes)
            channel.writeFully(bytes, 0, count)
            totalBytesCopied += count
            listener(totalBytesCopied, contentLength)
        }

        val cause = this@observable.closedCause
        channel.close(cause)
        // An empty body that closes normally never runs the loop body, so this call makes sure the
        // listener still hears (0, -1) or (0, 0) at least once.
        if (cause == null && totalBytesCopied == 0L) {
            listener(totalBytesCopied, contentLength)
        }
    } finally {
        pool.recycle(bytes)
    }
}.channel
