/*
 * A Groupie item that inflates item_lottery_banner. bind fills the row, and hasSameContentAs tells
 * the list whether an update needs a rebind.
 */
package app.lottery

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import app.R
import com.m3.mya.domain.model.Color
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** The to-do lottery banner: its title on a left-to-right gradient; a tap runs [onClick]. */
class LotteryBannerItem(
    private val text: String,
    private val startGradientColor: Color,
    private val endGradientColor: Color,
    private val onClick: () -> Unit,
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_lottery_banner

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val title = viewHolder.itemView.findViewById<TextView>(R.id.bannerTitle)
        title.text = text
        // A new drawable is made on each bind, with each Color's value used for the left stop and
        // then the right stop.
        title.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startGradientColor.value, endGradientColor.value),
        )
        // The row's listener is replaced on every bind, so a recycled view calls this item's
        // onClick.
        viewHolder.itemView.setOnClickListener { onClick() }
    }

    /**
     * onClick is not compared, so items that differ only in their callback count as the same
     * content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is LotteryBannerItem && text == other.text &&
            startGradientColor == other.startGradientColor && endGradientColor == other.endGradientColor
}
