/*
 * A fixed row with nothing to bind; no id is passed, so Groupie assigns one itself.
 */
package app.todo.items

import com.m3.mya.ui.todo.databinding.ToDoEmptyBinding
import com.m3.mya.ui.todo.ToDoLayoutIds
import com.xwray.groupie.databinding.BindableItem

class EmptyToDoItem : BindableItem<ToDoEmptyBinding>() {

    override fun bind(binding: ToDoEmptyBinding, position: Int) {}

    override fun getLayout(): Int = ToDoLayoutIds.itemLoadingTodoContentLayout
}
