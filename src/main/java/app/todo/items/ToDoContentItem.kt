package app.todo.items

import databinding.ToDoContentBinding
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.model2.ToDoContent
import com.m3.mya.ui.todo.ToDoLayoutIds
import com.m3.mya.ui.todo.ToDoResourceIdSetA
import com.m3.mya.ui.todo.ToDoResourceIdSetC
import m8.h_2
import n8.a_2

class ToDoContentItem(
    private val context: Context,
    val toDoContent: ToDoContent,
    private val onClickItem: View.OnClickListener,
    private val onClickCautionLink: View.OnClickListener
) : a_2<ToDoContentBinding>() {

    /**
     * Each color is looked up once, on first use, and then reused for this item's binds.
     */
    private val textColorMuted by lazy {
        ContextCompat.getColor(context, ToDoResourceIdSetA.firstId)
    }

    private val iconColor by lazy {
        ContextCompat.getColor(context, ToDoResourceIdSetA.secondId)
    }

    private val accentColor by lazy {
        ContextCompat.getColor(context, ToDoResourceIdSetA.fourthId)
    }

    override fun k(): Int = ToDoLayoutIds.itemTodoContentLayout

    override fun w(binding: ToDoContentBinding, position: Int) {
        binding.title = toDoContent.title
        binding.body = toDoContent.body
        // A zero point value shows no point text
        binding.actionPoint = toDoContent.actionPoint.takeIf { it.value != 0 }?.valueString
        binding.onClickItem = onClickItem
        binding.isCompleted = toDoContent.isCompleted
        binding.cautionLinkText = toDoContent.cautionLink?.text
        binding.additionalText = toDoContent.additionalText
        binding.cautionLinkView.setOnClickListener(onClickCautionLink)
        // Both branches set the icon, its tint and both text colors, so every bind overwrites all
        // four.
        if (toDoContent.isCompleted) {
            binding.iconView.setImageResource(ToDoResourceIdSetC.firstId)
            binding.iconView.setColorFilter(accentColor)
            binding.titleView.setTextColor(accentColor)
            binding.bodyView.setTextColor(accentColor)
        } else {
            binding.iconView.setImageResource(ToDoResourceIdSetC.secondId)
            binding.iconView.setColorFilter(iconColor)
            binding.titleView.setTextColor(textColorMuted)
            binding.bodyView.setTextColor(textColorMuted)
        }
    }

    override fun n(other: h_2<*>): Boolean {
        if (other !is ToDoContentItem) return false
        return toDoContent.id == other.toDoContent.id &&
                toDoContent.cppGroupId == other.toDoContent.cppGroupId &&
                toDoContent.service == other.toDoContent.service &&
                toDoContent.title == other.toDoContent.title &&
                toDoContent.body == other.toDoContent.body &&
                toDoContent.cautionLink == other.toDoContent.cautionLink &&
                toDoContent.actionPoint == other.toDoContent.actionPoint &&
                toDoContent.isCompleted == other.toDoContent.isCompleted
    }

    /**
     * Matches on id alone, so two items with the same id still match even if other fields differ.
     */
    override fun r(other: h_2<*>): Boolean {
        if (other !is ToDoContentItem) return false
        return toDoContent.id == other.toDoContent.id
    }
}
