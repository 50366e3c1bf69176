package logging

import timber.log.Timber

/**
 * The app's log front: App plants its trees here, the rest of the code logs through it.
 */
object Logger {
    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    fun d(t: Throwable) = Timber.d(t)

    fun log(message: String) = Timber.d(message)

    fun warn(message: String) = Timber.w(message)

    fun e(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)
}
