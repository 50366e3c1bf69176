/*
 * Sends a Unit for every scroll callback after which the list can no longer scroll down, and
 * trySend drops the event if the channel cannot take it.
 */
package app.extensions

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.ProducerScope

class ScrollBottomListener(
    private val producer: ProducerScope<Unit>
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(1)) {
            producer.trySend(Unit)
        }
    }
}
