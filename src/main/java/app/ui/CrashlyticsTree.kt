/*
 * A Timber tree that forwards only ERROR-level logs to Firebase Crashlytics. It adds the message
 * to the crash log and records any attached throwable as a non-fatal exception.
 */
package app.ui

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        when (priority) {
            Log.ERROR -> {
                crashlytics.log(message)
                t?.let { crashlytics.recordException(it) }
            }
        }
    }
}
