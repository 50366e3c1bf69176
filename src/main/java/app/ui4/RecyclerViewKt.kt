/*
 * Reports, through a callback, each scroll that changes the first or last visible adapter
 * position.
 */
package app.ui4

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref.IntRef

/**
 * Add an [RecyclerView.OnScrollListener] that will callback [callback] when the visible range is changed.
 */
inline fun RecyclerView.addVisibleRangeListener(crossinline callback: () -> Unit) {
    // Both positions start at 0, so the first scroll fires the callback unless it shows exactly
    // positions 0 to 0.
    val first = IntRef()
    val last = IntRef()
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast throws ClassCastException for any layout manager that is not a
            // LinearLayoutManager.
            val layoutManager = this@addVisibleRangeListener.layoutManager as LinearLayoutManager
            val newFirst = layoutManager.findFirstVisibleItemPosition()
            val newLast = layoutManager.findLastVisibleItemPosition()
            if (first.element != newFirst || last.element != newLast) {
                callback()
            }
            first.element = newFirst
            last.element = newLast
        }
    })
}
