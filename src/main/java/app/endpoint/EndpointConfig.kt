/*
 * Derives the protocol, host, port and path for API calls from an optional base URL system
 * property, read once when the object is made. Without the property it falls back to HTTPS on a
 * fixed host with an empty path.
 */
package app.endpoint

import app.api.ApiConstants
import app.config.ApiConfig
import io.ktor.http.URLProtocol
import java.net.URI

class EndpointConfig : ApiConstants {

    /**
     * The `mya.base.url` setting, when given, moves the event log to that server too.
     */
    private val setting: URI? = System.getProperty(ApiConfig.BASE_URL_PROPERTY)?.let(URI::create)

    private val policy: URLProtocol = setting?.let { URLProtocol.createOrDefault(it.scheme) } ?: URLProtocol.HTTPS
    private val baseUrl: String = setting?.host ?: "www.app.example"
    /**
     * The path, with its leading slash removed, is returned as userAgent, and it is empty when the
     * property or the path is absent.
     */
    private val suffix: String = setting?.path?.removePrefix("/").orEmpty()

    override val protocol: URLProtocol
        get() = policy

    override val host: String
        get() = baseUrl

    override val userAgent: String
        get() = suffix

    /**
     * URI.port is -1 when the URL has no port, so the protocol's default is used instead, for
     * example 443 for https.
     */
    override val port: Int
        get() = setting?.port?.takeIf { it > 0 } ?: policy.defaultPort
}
