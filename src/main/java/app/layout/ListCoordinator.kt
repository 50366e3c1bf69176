package app.layout

import android.os.Handler
import android.os.Looper
import app.kotlin.helpers.Lifecycle
import app.layout2.LayoutItem
import app.queue.BatchQueue

class ListCoordinator constructor(
    val repository: LayoutRepository
) : Coordinator, Lifecycle {

    private val pending: ArrayList<ListItem?> = arrayListOf()
    private val onFlush: (Unit) -> Unit = RefreshListener()
    /**
     * Starts true so the first hasChanged call reports a change. submit clears it, and
     * RefreshListener sets it back when the batch flushes.
     */
    var ready: Boolean = true
    private val batcher: BatchQueue = BatchQueue(runner = MainThreadRunner())
    private var handler: Handler? = null

    /**
     * Determines whether the current list of [LayoutItem]s differs from the pending [ListItem]s.
     *
     * @param layoutItems the current list of [LayoutItem]s
     * @return true if a refresh is flagged or the list has changed; false otherwise
     */
    override fun hasChanged(layoutItems: List<LayoutItem>): Boolean =
        ready || layoutItems.size != pending.size ||
                layoutItems.indices.any { layoutItems[it].payload() as? ListItem != pending[it] }

    override fun submit(request: RefreshRequest, layoutItems: List<LayoutItem>) {
        // pending is emptied at once but refilled only inside the batched block. Until that runs,
        // hasChanged compares against an empty list.
        pending.clear()
        batcher.enqueue(Unit, onFlush) {
            layoutItems.forEach { layoutItem ->
                val listItem = layoutItem.payload() as? ListItem
                listItem?.let { item ->
                    val descriptor = item.descriptor()
                    val data = repository.resolve(descriptor)
                    val builder = LayoutItemBuilderImpl(descriptor.id(), data)
                    item.builder()(builder)
                }
                // Items without a ListItem payload are recorded as null
                pending.add(listItem)
            }
            repository.refresh(request)
        }
        ready = false
    }

    // Lifecycle callbacks drive the batch queue
    override fun onDetach() {
        batcher.cancel()
        batcher.clear()
    }
    override fun onAttach() = batcher.reset()
    override fun onPause() {}

    inner class MainThreadRunner : (() -> Unit) -> Unit {
        override fun invoke(block: () -> Unit) {
            dispatch(block)
        }

        private fun dispatch(block: () -> Unit) {
            // Runs inline on the main thread. Otherwise it posts to a main-looper Handler that is
            // created on first use and then reused.
            if (Looper.myLooper() == Looper.getMainLooper()) block()
            else (handler ?: Handler(Looper.getMainLooper()).also { handler = it })
                .post { block() }
        }
    }

    private inner class RefreshListener : (Unit) -> Unit {
        override fun invoke(p1: Unit) {
            ready = true
        }
    }
}
