// Stand-in for Groupie's data-binding items (not served by Maven Central), written from the app's callers.
package com.xwray.groupie.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

/** A row whose layout is a data-binding layout: [bind] gets its binding. */
abstract class BindableItem<T : ViewDataBinding> : Item<GroupieViewHolder<T>> {
    constructor() : super()

    constructor(id: Long) : super(id)

    constructor(id: Int) : super(id)

    abstract fun bind(viewBinding: T, position: Int)

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> =
        GroupieViewHolder(
            DataBindingUtil.bind<T>(itemView)
                ?: throw IllegalStateException("No data binding for the layout of ${javaClass.name}")
        )

    /** Binds, then runs the pending bindings so the row shows the new values at once. */
    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
        viewHolder.binding.executePendingBindings()
    }
}

/** Holds the data binding of one row. */
open class GroupieViewHolder<T : ViewDataBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)
