package app.util

import timber.log.Timber

/** Log lines of the shared event-log code, written to the app's Timber trees. */
object AppLogger {
    fun info(message: String) = Timber.i(message)

    fun error(message: String, cause: Throwable?, detail: String?) = Timber.e(cause, "%s %s", message, detail.orEmpty())
}
