/*
 * Network error that keeps an HTTP status code, Apollo HTTP headers and an optional BufferedSource
 * in private fields.
 */
package app.network.error

import okio.BufferedSource
import com.apollographql.apollo3.api.http.HttpHeader

class HttpResponseException(
    private val statusCode: Int,
    private val headers: List<HttpHeader>,
    private val request: BufferedSource?,
    message: String,
    cause: Throwable? = null
) : NetworkException(
    message = message,
    cause = cause
)
