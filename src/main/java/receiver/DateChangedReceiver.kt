/*
 * Turns date-change broadcasts into a Flow that collectors observe through changes().
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Receives ACTION_DATE_CHANGED (registered by MainActivity) and emits once per change. */
class DateChangedReceiver : BroadcastReceiver() {
    /**
     * There is no replay, so a collector that subscribes after a broadcast misses it. The one-slot
     * buffer lets tryEmit succeed without suspending while a collector is busy.
     */
    private val dateChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun changes(): Flow<Unit> = dateChanges

    override fun onReceive(context: Context, intent: Intent) {
        // tryEmit returns false when the buffer slot is already full, so a second change before
        // collection is dropped.
        dateChanges.tryEmit(Unit)
    }
}
