package app.todo.items

import databinding.AppealTextBinding
import com.m3.mya.ui.todo.ToDoLayoutIds
import m8.h_2
import n8.a_2

class AppealTextItem(
    private val appealText: String
) : a_2<AppealTextBinding>(appealText.hashCode()) {

    override fun w(binding: AppealTextBinding, position: Int) {
        binding.appealText = appealText
    }

    override fun k(): Int = ToDoLayoutIds.itemTodoInfoLayout

    /**
     * True only for another AppealTextItem with identical text; other item types give false.
     */
    override fun n(other: h_2<*>): Boolean {
        if (other !is AppealTextItem) return false
        return appealText == other.appealText
    }
}
