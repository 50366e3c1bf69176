/*
 * Sends each Ktor client log line to Timber as a debug message tagged ktor.
 */
package app.api

import io.ktor.client.plugins.logging.Logger
import timber.log.Timber

internal class KtorLogger : Logger {
    override fun log(message: String) {
        Timber.tag("ktor").d(message)
    }
}
