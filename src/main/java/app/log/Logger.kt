package app.log

import timber.log.Timber

/**
 * The app's log facade; lines go to the Timber trees that the app plants.
 */
object Logger {
    fun e(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
}
