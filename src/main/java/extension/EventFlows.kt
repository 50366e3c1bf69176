package extension

import app.ui4.Event
import kotlinx.coroutines.flow.Flow

/**
 * Collects the events that no collector has handled yet: each is marked consumed before [action]
 * gets its value, so a replayed event is not acted on twice.
 */
suspend fun <T> Flow<Event<T>>.collectEvent(action: suspend (T) -> Unit) {
    collect { event ->
        if (!event.isConsumed) {
            event.setConsumed(true)
            action(event.getValue())
        }
    }
}
