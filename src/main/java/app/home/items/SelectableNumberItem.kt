/*
 * Shows one number as a selectable cell in a Groupie list and styles its background and text
 * colors from the selected flag. Taps on the click area go to the supplied callback. The number
 * also serves as the item id, and hasSameContentAs lets the adapter redraw a cell only when its
 * number or its selection changes.
 */
package app.home.items

import android.view.View
import androidx.core.content.ContextCompat
import app.home.binding.ItemSelectableNumberBinding
import com.m3.mya.ui.home.DimenRes
import com.m3.mya.ui.home.DrawableRes
import com.m3.mya.ui.home.LayoutRes
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The number becomes the stable id, so 3 gives id 3L and any two items with the same number count
 * as the same item.
 */
class SelectableNumberItem(
    private val number: Int,
    private val selected: Boolean,
    private val onClick: () -> Unit
) : BindableItem<ItemSelectableNumberBinding>(number.toLong()) {

    override fun getLayout() = LayoutRes.ITEM_SELECTABLE_NUMBER

    override fun initializeViewBinding(view: View) = ItemSelectableNumberBinding.bind(view)

    override fun bind(binding: ItemSelectableNumberBinding, position: Int) {
        val context = binding.root.context

        binding.numberText.text = number.toString()

        // Both branches set the background and all three text colors, so a recycled view never
        // keeps the look of its previous state.
        if (selected) {
            binding.root.background = ContextCompat.getDrawable(
                context,
                DrawableRes.bgNumberSelected
            )

            binding.labelText.setTextColor(context.getColor(DimenRes.textSelected))
            binding.numberText.setTextColor(context.getColor(DimenRes.textSelected))
            binding.badgeText.setTextColor(context.getColor(DimenRes.textSelected))
        } else {
            binding.root.background = ContextCompat.getDrawable(
                context,
                DrawableRes.bgNumberUnselected
            )

            binding.labelText.setTextColor(context.getColor(DimenRes.textUnselected))
            binding.numberText.setTextColor(context.getColor(DimenRes.textUnselected))
            binding.badgeText.setTextColor(context.getColor(DimenRes.textUnselected))
        }

        binding.container.clickArea.setOnClickListener {
            onClick()
        }
    }

    /**
     * onClick is not compared, so a new callback with the same number and selection does not cause
     * a rebind; any other item type gives false.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is SelectableNumberItem) {
            number == other.number && selected == other.selected
        } else false
    }
}
