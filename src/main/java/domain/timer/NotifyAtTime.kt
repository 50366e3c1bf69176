package domain.timer

import java.time.Duration
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Calls back once the given time is reached, in the given context (cancelling it drops the call). */
class NotifyAtTime {
    fun notifyAt(context: CoroutineContext, time: ZonedDateTime, block: () -> Unit) {
        CoroutineScope(context).launch {
            delay(Duration.between(ZonedDateTime.now(time.zone), time).toMillis().coerceAtLeast(0))
            block()
        }
    }
}
