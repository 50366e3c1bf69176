package app.api

import K8.e_2

/**
 * Forwards every HTTP client log line to the app logger under the "ktor" tag.
 */
internal class KtorLogger : e_2 {
    override fun a(message: String) {
        B8.c_2.b(message, tag = "ktor")
    }
}
