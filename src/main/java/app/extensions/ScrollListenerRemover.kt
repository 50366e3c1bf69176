/*
 * Function object given to awaitClose that removes the scroll listener from its RecyclerView when
 * the flow closes.
 */
package app.extensions

import androidx.recyclerview.widget.RecyclerView

internal class ScrollListenerRemover(
    private val recyclerView: RecyclerView,
    private val listener: RecyclerView.OnScrollListener
) : () -> Unit {
    override fun invoke() = removeScrollListener()

    private fun removeScrollListener() {
        recyclerView.removeOnScrollListener(listener)
    }
}
