/*
 * Builds one Ktor HttpClient per instance, with logging routed through KtorLogger and a fixed
 * User-Agent header, and sends requests to the server described by ApiConstants. sendRequest takes
 * protocol, host and port from the constants, appends the endpoint to the path, attaches the body,
 * runs the caller's configure block and then executes the request.
 */
package app.api

import app.eop.AppEnvironment
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.path
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ApiClient(
    private val eopUserAgent: String,
    private val apiConstants: ApiConstants,
    private val loggingEnabled: Boolean = false,
    httpClientEngine: HttpClientEngineFactory<*> = AppEnvironment.createSettings()
) {
    private val httpClient: HttpClient = HttpClient(httpClientEngine) {
        install(Logging) {
            logger = KtorLogger()
            // Logging is installed either way; with loggingEnabled false the NONE level keeps it
            // silent.
            level = if (loggingEnabled) LogLevel.ALL else LogLevel.NONE
        }
        install(UserAgent) {
            agent = eopUserAgent
        }
    }

    /**
     * Port comes from apiConstants, which by default uses the protocol's default port, for example
     * 443 for HTTPS.
     */
    private fun HttpRequestBuilder.configureUrl() = url {
        protocol = apiConstants.protocol
        host = apiConstants.host
        port = apiConstants.port
    }

    @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
    suspend fun sendRequest(
        endpoint: String,
        body: OutgoingContent,
        configure: HttpRequestBuilder.() -> Unit
    ): HttpResponse = HttpRequestBuilder().apply {
        configureUrl()
        // The path is apiConstants.userAgent followed directly by endpoint, with no separator
        // added, so any slash must already be in one of them.
        url.path(apiConstants.userAgent + endpoint)

        if (body == null) {
            this.body = EmptyContent
            val type = typeOf<OutgoingContent>()
            bodyType = typeInfoImpl(type.javaType, OutgoingContent::class, type)
        } else {
            this.body = body
            bodyType = null
        }

        configure()
        // Set after configure(), so a caller's block cannot change it and every request goes out
        // as POST.
        method = HttpMethod.Post
    }.let { builder ->
        HttpStatement(builder, httpClient).execute()
    }

}
