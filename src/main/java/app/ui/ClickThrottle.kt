/*
 * Drops repeated clicks: throttleClick runs its action only after the stored deadline has passed,
 * then moves the deadline timeMilliSeconds ahead.
 */
package app.ui

import android.os.SystemClock

object ClickThrottle {
    val shared: ClickThrottle get() = this

    /**
     * A single deadline shared by every caller, on the elapsedRealtime clock, so wall-clock
     * changes don't affect it.
     */
    private var lastClickTime: Long = 0

    private fun isThrottled(): Boolean =
        SystemClock.elapsedRealtime() < lastClickTime

    fun startThrottle(timeMilliSeconds: Int) {
        lastClickTime = SystemClock.elapsedRealtime() + timeMilliSeconds
    }

    fun throttleClick(timeMilliSeconds: Int, onClickFunc: () -> Unit): Boolean =
        if (isThrottled()) {
            false
        } else {
            startThrottle(timeMilliSeconds)
            onClickFunc()
            true
        }
}
