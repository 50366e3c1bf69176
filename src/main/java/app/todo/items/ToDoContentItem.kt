package app.todo.items

import com.m3.mya.ui.todo.databinding.ToDoContentBinding
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.model2.ToDoContent
import com.m3.mya.ui.todo.ToDoLayoutIds
import com.m3.mya.ui.todo.ToDoColorIds
import com.m3.mya.ui.todo.ToDoDrawableIds
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ToDoContentItem(
    private val context: Context,
    val toDoContent: ToDoContent,
    private val onClickItem: View.OnClickListener,
    private val onClickCautionLink: View.OnClickListener
) : BindableItem<ToDoContentBinding>() {

    /**
     * Read from resources on first access during bind, then reused by later binds of this same
     * item.
     */
    private val textColorMuted by lazy {
        ContextCompat.getColor(context, ToDoColorIds.firstId)
    }

    private val iconColor by lazy {
        ContextCompat.getColor(context, ToDoColorIds.secondId)
    }

    private val accentColor by lazy {
        ContextCompat.getColor(context, ToDoColorIds.fourthId)
    }

    override fun getLayout(): Int = ToDoLayoutIds.itemTodoContentLayout

    override fun bind(binding: ToDoContentBinding, position: Int) {
        binding.title = toDoContent.title
        binding.body = toDoContent.body
        // A zero point value shows no point text
        binding.actionPoint = toDoContent.actionPoint.takeIf { it.value != 0 }?.valueString
        binding.onClickItem = onClickItem
        binding.isCompleted = toDoContent.isCompleted
        binding.cautionLinkText = toDoContent.cautionLink?.text
        binding.additionalText = toDoContent.additionalText
        // The caution link listener is attached to the view directly, not through a binding
        // variable like onClickItem.
        binding.cautionLinkView.setOnClickListener(onClickCautionLink)
        // Both branches set the icon, its tint and both text colours, so a recycled view never
        // keeps the other state's look.
        if (toDoContent.isCompleted) {
            binding.iconView.setImageResource(ToDoDrawableIds.firstId)
            binding.iconView.setColorFilter(accentColor)
            binding.titleView.setTextColor(accentColor)
            binding.bodyView.setTextColor(accentColor)
        } else {
            binding.iconView.setImageResource(ToDoDrawableIds.secondId)
            binding.iconView.setColorFilter(iconColor)
            binding.titleView.setTextColor(textColorMuted)
            binding.bodyView.setTextColor(textColorMuted)
        }
    }

    /**
     * Also compares cppGroupId and service, which bind never shows, so a change in either still
     * counts as new content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is ToDoContentItem) return false
        return toDoContent.id == other.toDoContent.id &&
                toDoContent.cppGroupId == other.toDoContent.cppGroupId &&
                toDoContent.service == other.toDoContent.service &&
                toDoContent.title == other.toDoContent.title &&
                toDoContent.body == other.toDoContent.body &&
                toDoContent.cautionLink == other.toDoContent.cautionLink &&
                toDoContent.actionPoint == other.toDoContent.actionPoint &&
                toDoContent.isCompleted == other.toDoContent.isCompleted &&
                toDoContent.additionalText == other.toDoContent.additionalText
    }

    /**
     * Identity is the id only: two items with equal ids but different titles are treated as the
     * same row with changed content.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is ToDoContentItem) return false
        return toDoContent.id == other.toDoContent.id
    }
}
