package app.content

import C9.v0_2
import d9.a_2
import io.ktor.utils.io.g_2
import io.ktor.utils.io.i_2
import io.ktor.utils.io.q_2
import kotlin.coroutines.CoroutineContext

// Copies the receiver into a new channel, reporting the bytes copied so far to the listener.
fun g_2.observable(
    context: CoroutineContext,
    contentLength: Long?,
    listener: suspend (bytesSentTotal: Long, contentLength: Long) -> Unit
): g_2 = q_2.c(v0_2.d, context, true) {
    var totalBytesCopied = 0L
    val pool = a_2.a()
    val bytes = pool.e0()
    // A missing length is passed to the listener as -1.
    val contentLength = contentLength ?: -1L

    try {
        while (!this@observable.n()) {
            val count = i_2.e(this@observable, bytes)
            g().a(bytes, 0, count)
            totalBytesCopied += count
            listener(totalBytesCopied, contentLength)
        }

        val cause = this@observable.d()
        g().f(cause)
        // An empty source that closes without a cause still reports once with 0 bytes, so the
        // listener always hears at least once.
        if (cause == null && totalBytesCopied == 0L) {
            listener(totalBytesCopied, contentLength)
        }
    } finally {
        // The buffer goes back to the pool even when copying fails or is cancelled.
        pool.x1(bytes)
    }
}.g()
