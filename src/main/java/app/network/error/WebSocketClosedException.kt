/*
 * Reports a WebSocket close; the message embeds code and reason, and a null reason shows as null.
 */
package app.network.error

class WebSocketClosedException(
    private val code: Int,
    private val reason: String? = null,
    cause: Throwable? = null
) : NetworkException(
    message = "WebSocket Closed code='$code' reason='$reason'",
    cause = cause
)
