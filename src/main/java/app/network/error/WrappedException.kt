/*
 * Network error that passes a nullable message and cause straight to NetworkException.
 */
package app.network.error

class WrappedException(
    message: String?,
    cause: Throwable?
) : NetworkException(message, cause)
