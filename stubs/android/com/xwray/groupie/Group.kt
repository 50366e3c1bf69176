// Stand-in for Groupie (not served by Maven Central): the group contract of the list adapter, written from the app's callers.
package com.xwray.groupie

/** A run of list items: a single [Item] is a group of one, a [Section] holds several groups. */
interface Group {
    fun getItemCount(): Int

    fun getItem(position: Int): Item<*>

    fun registerGroupDataObserver(groupDataObserver: GroupDataObserver)

    fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver)
}

/** Told by a group when its items change; positions are relative to that group. */
interface GroupDataObserver {
    fun onChanged(group: Group)

    fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int)

    fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int)

    fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int)
}

/** Total item count of [groups]. */
internal fun itemCountOf(groups: Collection<Group>): Int = groups.sumOf { it.getItemCount() }

/** The item at the flattened [position] of [groups]. */
internal fun itemAt(groups: Collection<Group>, position: Int): Item<*> {
    var offset = position
    for (group in groups) {
        val count = group.getItemCount()
        if (offset < count) return group.getItem(offset)
        offset -= count
    }
    throw IndexOutOfBoundsException("Requested position $position in a group of ${itemCountOf(groups)} items")
}

/** Flattened position where [group] starts among [groups], or -1 when it is not one of them. */
internal fun startOf(groups: Collection<Group>, group: Group): Int {
    var start = 0
    for (candidate in groups) {
        if (candidate === group) return start
        start += candidate.getItemCount()
    }
    return -1
}

/** All items of [groups], flattened. */
internal fun flatten(groups: Collection<Group>): List<Item<*>> {
    val items = ArrayList<Item<*>>()
    for (group in groups) {
        for (i in 0 until group.getItemCount()) items.add(group.getItem(i))
    }
    return items
}
