package app.content

import java.util.concurrent.CancellationException

// Unwraps nested cancellations; a cancellation that is its own cause yields the receiver.
fun Throwable.rootCause(): Throwable {
    var current: Throwable? = this

    while (true) {
        if (current is CancellationException) {
            val cause = current.cause
            if (current != cause) {
                current = cause
                continue
            }

            // A cancellation that is its own cause returns the original receiver.
            return this
        }

        // A cancellation without a cause gives null, so the receiver is returned. Any other
        // throwable is returned as found.
        return current ?: this
    }
}
