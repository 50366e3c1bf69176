/*
 * Draws a vertical gap of a given height in dp, filled with a colour resource, as a Groupie item.
 */
package app.home.items

import app.home.binding.ItemHomeVerticalSpacerBinding
import com.xwray.groupie.databinding.BindableItem
import com.m3.mya.ui.home.LayoutRes
import com.xwray.groupie.Item

internal class SpacerItem2(
    private val height: Int,
    private val backgroundColorRes: Int
) : BindableItem<ItemHomeVerticalSpacerBinding>() {
    override fun getLayout(): Int = LayoutRes.ITEM_HOME_VERTICAL_SPACER

    override fun bind(viewBinding: ItemHomeVerticalSpacerBinding, position: Int) {
        val context = viewBinding.root.context
        val layoutParams = viewBinding.spacerView.layoutParams
        // Converts dp to pixels and truncates: 10 dp at density 1.5 gives 15 px, and 10 dp at
        // 2.625 gives 26 px.
        layoutParams.height =
            (height * context.resources.displayMetrics.density).toInt()
        viewBinding.spacerView.layoutParams = layoutParams
        viewBinding.spacerView.setBackgroundColor(context.getColor(backgroundColorRes))
    }

    override fun getSpanSize(spanIndex: Int, spanCount: Int): Int = spanIndex

    /**
     * Two spacers count as unchanged when height and colour match.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SpacerItem2
                && other.height == height
                && other.backgroundColorRes == backgroundColorRes
    }
}
