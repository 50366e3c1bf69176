package app.ui

import C9.f0_2
import `j$`.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// Runs the action every day at 00:00:03
fun CoroutineScope.startMidnightTimer(coroutineContext: CoroutineContext = f0_2.a(),
                       action: () -> Unit): Job {
    return launch(coroutineContext) {
        while (true) {
            val now = DateTimeUtils.shared.now()
            val tomorrow3 = now
                    .plusDays(1)
                    .withHour(0)
                    .withMinute(0)
                    .withSecond(3)

            val time = Duration.between(now, tomorrow3).toMillis()

            delay(time)

            action()
        }
    }
}
