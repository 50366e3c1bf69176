package app.api

import J8.C_2

import N8.g_2

import Q8.H_2

import app.eop.AppEnvironment

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * One HTTP client per instance; every request shares its engine, logging level and user agent.
 */
class ApiClient(
    private val eopUserAgent: String,
    private val apiConstants: ApiConstants,
    private val loggingEnabled: Boolean = false,
    httpClientEngine: G8.b_2 = AppEnvironment.createSettings()
) {
    private val httpClient: D8.a_2 = D8.c_2.a(httpClientEngine) {
        g(K8.g_2.e) {
            f(KtorLogger())
            // Logging is installed either way; when loggingEnabled is false the level is NONE, so
            // nothing is written.
            e(if (loggingEnabled) K8.b_2.ALL else K8.b_2.NONE)
        }
        g(C_2.b) {
            b(eopUserAgent)
        }
    }

    private fun M8.c_2.configureUrl() = q {
        y(apiConstants.protocol)
        w(apiConstants.host)
    }

    suspend fun sendRequest(
        endpoint: String,
        body: R8.b_2,
        configure: M8.c_2.() -> Unit
    ): N8.c_2 = M8.c_2().apply {
        configureUrl()
        H_2.i(i(), apiConstants.userAgent + endpoint)

        if (body == null) {
            j(R8.a_2.a)
            val type = typeOf<R8.b_2>()
            k(Y8.b_2.b(type.javaType, R8.b_2::class, type))
        } else {
            j(body)
            k(null)
        }

        // Runs after the URL and body defaults are set, so the caller's block can override them.
        configure()
        n(Q8.t_2.b.c())
    }.let { builder ->
        g_2(builder, httpClient).c()
    }

}
