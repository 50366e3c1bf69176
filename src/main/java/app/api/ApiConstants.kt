package app.api

import io.ktor.http.URLProtocol

/**
 * Protocol and host fill every request URL; userAgent is prepended to each endpoint string.
 */
interface ApiConstants {
    val protocol: URLProtocol
    val host: String
    val userAgent: String

    /** The server's port; the protocol's own unless a setting names another. */
    val port: Int get() = protocol.defaultPort
}
