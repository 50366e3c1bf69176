package app.todo.items

import databinding.DateHeaderBinding
import com.m3.mya.ui.todo.ToDoLayoutIds
import n8.a_2

/**
 * The base gets the text's hash, so equal date strings give equal values.
 */
class DateHeaderItem(
    private val dateText: String
) : a_2<DateHeaderBinding>(dateText.hashCode()) {

    override fun w(binding: DateHeaderBinding, position: Int) {
        binding.dateText = dateText
    }

    override fun k(): Int = ToDoLayoutIds.itemTodoHeaderLayout
}
