/*
 * Keeps value privately, and it becomes the cause only when it is a Throwable.
 */
package app.network.error

class ResultException(
    message: String? = null,
    private val value: Any? = null,
) : NetworkException(message, value as? Throwable)
