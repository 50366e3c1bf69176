// Stand-in for Groupie (not served by Maven Central): one list row, written from the app's callers.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicLong

/**
 * One row of a [GroupAdapter]. Its view type is its layout; an item made without an id gets a
 * unique negative one, so two items are the same row ([isSameAs]) only when given the same id.
 */
abstract class Item<VH : GroupieViewHolder>(private val id: Long) : Group {
    private var parentDataObserver: GroupDataObserver? = null

    constructor() : this(ID_COUNTER.decrementAndGet())

    constructor(id: Int) : this(id.toLong())

    /** The layout resource that the adapter inflates for this row. */
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    open fun getViewType(): Int = getLayout()

    open fun getId(): Long = id

    /** Columns this row takes in a grid of [spanCount] columns: the full width unless overridden. */
    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    /** Called when the adapter recycles [viewHolder]. */
    open fun unbind(viewHolder: VH) {
        viewHolder.unbind()
    }

    /** Whether [other] shows the same row (it may have changed content). */
    open fun isSameAs(other: Item<*>): Boolean =
        getViewType() == other.getViewType() && getId() == other.getId()

    /** Whether [other] shows exactly what this row shows, so the row needs no rebind. */
    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    /** Asks the adapter to bind this row again. */
    fun notifyChanged() {
        parentDataObserver?.onItemRangeChanged(this, 0, 1)
    }

    internal fun bindInternal(viewHolder: VH, position: Int) {
        viewHolder.item = this
        bind(viewHolder, position)
    }

    override fun getItemCount(): Int = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("Wanted item at position $position but an Item is a Group of size 1")
        return this
    }

    override fun registerGroupDataObserver(groupDataObserver: GroupDataObserver) {
        parentDataObserver = groupDataObserver
    }

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        if (parentDataObserver === groupDataObserver) parentDataObserver = null
    }

    private companion object {
        val ID_COUNTER = AtomicLong(0)
    }
}

/** Holds the view of one row and the item bound to it. */
open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    /** The item last bound here, null once recycled. */
    var item: Item<*>? = null
        internal set

    val root: View
        get() = itemView

    open fun unbind() {
        item = null
    }
}
