// Stand-in for Groupie (not served by Maven Central): a group of groups with an optional header and footer, written from the app's callers.
package com.xwray.groupie

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * Header, then the children in order, then footer. Changes are passed up to the parent (a
 * section or the adapter) as item ranges; [update] diffs the new children against the current
 * ones with [Item.isSameAs] and [Item.hasSameContentAs].
 */
open class Section @JvmOverloads constructor(
    header: Group? = null,
    children: Collection<Group> = emptyList(),
) : Group, GroupDataObserver {
    private var parentDataObserver: GroupDataObserver? = null
    private var header: Group? = null
    private var footer: Group? = null
    private val children = ArrayList<Group>()

    constructor(children: Collection<Group>) : this(null, children)

    init {
        header?.let { setHeader(it) }
        addAll(children)
    }

    private fun headerCount(): Int = header?.getItemCount() ?: 0

    private fun footerCount(): Int = footer?.getItemCount() ?: 0

    private fun parts(): List<Group> = listOfNotNull(header) + children + listOfNotNull(footer)

    override fun getItemCount(): Int = itemCountOf(parts())

    override fun getItem(position: Int): Item<*> = itemAt(parts(), position)

    fun add(group: Group) {
        val start = headerCount() + itemCountOf(children)
        children.add(group)
        group.registerGroupDataObserver(this)
        notifyItemRangeInserted(start, group.getItemCount())
    }

    fun addAll(groups: Collection<Group>) {
        if (groups.isEmpty()) return
        val start = headerCount() + itemCountOf(children)
        children.addAll(groups)
        groups.forEach { it.registerGroupDataObserver(this) }
        notifyItemRangeInserted(start, itemCountOf(groups))
    }

    /** Removes every child; header and footer stay. */
    fun clear() {
        if (children.isEmpty()) return
        val count = itemCountOf(children)
        children.forEach { it.unregisterGroupDataObserver(this) }
        children.clear()
        notifyItemRangeRemoved(headerCount(), count)
    }

    /** Replaces the children with [groups], telling the parent only what changed. */
    fun update(groups: Collection<Group>) {
        val oldItems = flatten(children)
        val newItems = flatten(groups)
        val diff = DiffUtil.calculateDiff(ItemDiff(oldItems, newItems))
        children.forEach { it.unregisterGroupDataObserver(this) }
        children.clear()
        children.addAll(groups)
        groups.forEach { it.registerGroupDataObserver(this) }
        val offset = headerCount()
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(offset + position, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(offset + position, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) =
                parentDataObserver?.onItemMoved(this@Section, offset + fromPosition, offset + toPosition) ?: Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(offset + position, count)
        })
    }

    fun setHeader(group: Group) {
        val previous = headerCount()
        header?.unregisterGroupDataObserver(this)
        header = group
        group.registerGroupDataObserver(this)
        notifyReplaced(0, previous, group.getItemCount())
    }

    fun removeHeader() {
        val previous = headerCount()
        header?.unregisterGroupDataObserver(this)
        header = null
        notifyItemRangeRemoved(0, previous)
    }

    fun setFooter(group: Group) {
        val start = headerCount() + itemCountOf(children)
        val previous = footerCount()
        footer?.unregisterGroupDataObserver(this)
        footer = group
        group.registerGroupDataObserver(this)
        notifyReplaced(start, previous, group.getItemCount())
    }

    private fun notifyReplaced(start: Int, oldCount: Int, newCount: Int) {
        notifyItemRangeRemoved(start, oldCount)
        notifyItemRangeInserted(start, newCount)
    }

    private fun notifyItemRangeInserted(start: Int, count: Int) {
        if (count > 0) parentDataObserver?.onItemRangeInserted(this, start, count)
    }

    private fun notifyItemRangeRemoved(start: Int, count: Int) {
        if (count > 0) parentDataObserver?.onItemRangeRemoved(this, start, count)
    }

    private fun notifyItemRangeChanged(start: Int, count: Int) {
        if (count > 0) parentDataObserver?.onItemRangeChanged(this, start, count)
    }

    override fun registerGroupDataObserver(groupDataObserver: GroupDataObserver) {
        parentDataObserver = groupDataObserver
    }

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        if (parentDataObserver === groupDataObserver) parentDataObserver = null
    }

    // Changes reported by a part, moved to this section's positions.

    override fun onChanged(group: Group) {
        // A change to a whole part goes up as a change to this entire section, and this package's
        // GroupAdapter answers that by redrawing every row. In Groupie, a section instead reports
        // only the changed part's own range, offset by the items before it.
        parentDataObserver?.onChanged(this)
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        startOf(parts(), group).takeIf { it >= 0 }?.let { notifyItemRangeInserted(it + positionStart, itemCount) }
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        startOf(parts(), group).takeIf { it >= 0 }?.let { notifyItemRangeRemoved(it + positionStart, itemCount) }
    }

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int) {
        startOf(parts(), group).takeIf { it >= 0 }?.let { notifyItemRangeChanged(it + positionStart, itemCount) }
    }

    override fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) {
        val start = startOf(parts(), group)
        if (start >= 0) parentDataObserver?.onItemMoved(this, start + fromPosition, start + toPosition)
    }
}

/** Compares two flattened item lists for [DiffUtil]. */
internal class ItemDiff(private val oldItems: List<Item<*>>, private val newItems: List<Item<*>>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newItems[newItemPosition].isSameAs(oldItems[oldItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newItems[newItemPosition].hasSameContentAs(oldItems[oldItemPosition])
}
