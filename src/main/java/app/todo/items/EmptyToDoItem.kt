package app.todo.items

import databinding.ToDoEmptyBinding
import com.m3.mya.ui.todo.ToDoLayoutIds
import n8.a_2

/**
 * Binds nothing; the row shows only its fixed layout.
 */
class EmptyToDoItem : a_2<ToDoEmptyBinding>() {

    override fun w(binding: ToDoEmptyBinding, position: Int) {}

    override fun k(): Int = ToDoLayoutIds.itemLoadingTodoContentLayout
}
