/*
 * Shows one appeal string in a list row. The string's hash is the item id, so equal texts share an
 * id, and hasSameContentAs compares the text itself.
 */
package app.todo.items

import com.m3.mya.ui.todo.databinding.AppealTextBinding
import com.m3.mya.ui.todo.ToDoLayoutIds
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class AppealTextItem(
    private val appealText: String
) : BindableItem<AppealTextBinding>(appealText.hashCode()) {

    override fun bind(binding: AppealTextBinding, position: Int) {
        binding.appealText = appealText
    }

    override fun getLayout(): Int = ToDoLayoutIds.itemTodoInfoLayout

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is AppealTextItem) return false
        return appealText == other.appealText
    }
}
