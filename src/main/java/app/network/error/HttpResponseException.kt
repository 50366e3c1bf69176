package app.network.error

import buffer.ContentSource
import http.HttpHeader

/**
 * Status code, headers and request stay private; only message and cause reach the base.
 */
class HttpResponseException(
    private val statusCode: Int,
    private val headers: List<HttpHeader>,
    private val request: ContentSource?,
    message: String,
    cause: Throwable? = null
) : NetworkException(
    message = message,
    cause = cause
)
