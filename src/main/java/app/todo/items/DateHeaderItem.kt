/*
 * Binds a date string into a header row, using the string's hash as the item id so equal date
 * texts map to the same id.
 */
package app.todo.items

import com.m3.mya.ui.todo.databinding.DateHeaderBinding
import com.m3.mya.ui.todo.ToDoLayoutIds
import com.xwray.groupie.databinding.BindableItem

class DateHeaderItem(
    private val dateText: String
) : BindableItem<DateHeaderBinding>(dateText.hashCode()) {

    override fun bind(binding: DateHeaderBinding, position: Int) {
        binding.dateText = dateText
    }

    override fun getLayout(): Int = ToDoLayoutIds.itemTodoHeaderLayout
}
