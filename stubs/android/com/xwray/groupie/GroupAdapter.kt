// Stand-in for Groupie (not served by Maven Central): the RecyclerView adapter over groups, written from the app's callers.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the items of its groups, flattened in order. Each item's layout is its view type; in a
 * grid of [spanCount] columns, [spanSizeLookup] gives each row the span its item asks for.
 */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>(), GroupDataObserver {
    private val groups = ArrayList<Group>()

    /** An item of the view type being created, kept from getItemViewType. */
    private var lastItemForViewTypeLookup: Item<*>? = null

    var spanCount: Int = 1

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int =
            try {
                getItem(position).getSpanSize(spanCount, position)
            } catch (e: IndexOutOfBoundsException) {
                spanCount
            }
    }

    override fun getItemCount(): Int = itemCountOf(groups)

    fun getItem(position: Int): Item<*> = itemAt(groups, position)

    /** Adapter position of the first item of [group], or -1 when the group is not in this adapter. */
    fun getAdapterPosition(group: Group): Int = startOf(groups, group)

    fun add(group: Group) {
        val start = itemCount
        groups.add(group)
        group.registerGroupDataObserver(this)
        notifyItemRangeInserted(start, group.getItemCount())
    }

    fun addAll(groups: Collection<Group>) {
        val start = itemCount
        this.groups.addAll(groups)
        groups.forEach { it.registerGroupDataObserver(this) }
        notifyItemRangeInserted(start, itemCountOf(groups))
    }

    /** Replaces all groups with [newGroups], notifying only the rows that changed. */
    fun update(newGroups: Collection<Group>) {
        val diff = DiffUtil.calculateDiff(ItemDiff(flatten(groups), flatten(newGroups)))
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        groups.addAll(newGroups)
        newGroups.forEach { it.registerGroupDataObserver(this) }
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        lastItemForViewTypeLookup = item
        return item.getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = lastItemForViewTypeLookup?.takeIf { it.getViewType() == viewType }
            ?: flatten(groups).firstOrNull { it.getViewType() == viewType }
            ?: throw IllegalStateException("Could not find model for view type: $viewType")
        val itemView = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        @Suppress("UNCHECKED_CAST")
        return item.createViewHolder(itemView) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (getItem(position) as Item<VH>).bindInternal(holder, position)
    }

    override fun onViewRecycled(holder: VH) {
        @Suppress("UNCHECKED_CAST")
        (holder.item as Item<VH>?)?.unbind(holder)
    }

    // Changes reported by a group, moved to adapter positions.

    override fun onChanged(group: Group) {
        notifyDataSetChanged()
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        getAdapterPosition(group).takeIf { it >= 0 }?.let { notifyItemRangeInserted(it + positionStart, itemCount) }
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        getAdapterPosition(group).takeIf { it >= 0 }?.let { notifyItemRangeRemoved(it + positionStart, itemCount) }
    }

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int) {
        getAdapterPosition(group).takeIf { it >= 0 }?.let { notifyItemRangeChanged(it + positionStart, itemCount) }
    }

    override fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) {
        val start = getAdapterPosition(group)
        if (start >= 0) notifyItemMoved(start + fromPosition, start + toPosition)
    }
}
