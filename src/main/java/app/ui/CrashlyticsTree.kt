package app.ui

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import wa.a_2

class CrashlyticsTree : a_2.b_2() {
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun k(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        // Only ERROR goes to Crashlytics, as a log line plus the throwable when present. Other
        // priorities are dropped.
        when (priority) {
            Log.ERROR -> {
                crashlytics.e(message)
                t?.let { crashlytics.recordException(it) }
            }
        }
    }
}
