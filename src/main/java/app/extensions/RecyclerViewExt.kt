/*
 * Turns bottom-reached scroll callbacks into a Flow: the listener is registered when collection
 * starts and removed when the collector stops, and conflate keeps only the latest pending event.
 */
package app.extensions

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

fun RecyclerView.scrollBottomEvents(): Flow<Unit> = callbackFlow<Unit> {
    val listener = ScrollBottomListener(this)

    addOnScrollListener(listener)

    awaitClose(ScrollListenerRemover(this@scrollBottomEvents, listener))
}.conflate()
