package app.todo.items

import com.m3.mya.ui.todo.databinding.ToDoDetailBinding
import android.content.Context
import android.view.View
import app.model2.ToDoDetail
import app.ui.DateTimeUtils
import com.m3.mya.ui.todo.ToDoLayoutIds
import com.xwray.groupie.databinding.BindableItem

/**
 * Passes the detail's hashCode to the base constructor, so items built from equal details get the
 * same value.
 */
class ToDoDetailItem(
    private val context: Context,
    private val toDoDetail: ToDoDetail,
    private val isLastItem: Boolean,
    private val isEnabled: Boolean,
    private val onClickAddButton: View.OnClickListener)
    : BindableItem<ToDoDetailBinding>(toDoDetail.hashCode()) {

    override fun bind(binding: ToDoDetailBinding, position: Int) {
        binding.appealText = toDoDetail.appealText
        binding.maxActionPoint = toDoDetail.maxActionPoint.value
        // Start and end times are formatted together into one range string.
        binding.dateRange = DateTimeUtils.formatDateRange(context, toDoDetail.startTime, toDoDetail.endTime)
        binding.enabledButtonText = toDoDetail.enabledButtonText
        binding.disabledButtonText = toDoDetail.disabledButtonText
        binding.onClickAddButton = onClickAddButton
        binding.isLastItem = isLastItem
        binding.isEnabled = isEnabled
    }

    override fun getLayout(): Int = ToDoLayoutIds.itemAdditionalTodoInfoLayout
}
