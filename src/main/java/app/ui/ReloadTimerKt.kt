/*
 * Launches a loop that suspends until three seconds past the next midnight, runs the action, then
 * repeats until the returned Job is cancelled.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// Runs the action every day at 00:00:03
fun CoroutineScope.startMidnightTimer(coroutineContext: CoroutineContext = Dispatchers.Default,
                       action: () -> Unit): Job {
    return launch(coroutineContext) {
        while (true) {
            val now = DateTimeUtils.shared.now()
            val tomorrow3 = now
                    .plusDays(1)
                    .withHour(0)
                    .withMinute(0)
                    .withSecond(3)

            // At 22:00:00 the wait is 2 h 0 min 3 s, or 7,203,000 ms. The target is always taken
            // from the following day, so after a run at 00:00:03 the next wait is about a full
            // day.
            val time = Duration.between(now, tomorrow3).toMillis()

            delay(time)

            action()
        }
    }
}
