/*
 * Shows the point club header as a fixed Groupie item whose layout needs no data, so bind changes
 * nothing.
 */
package app.home.items

import app.home.binding.ItemHomePointClubHeaderBinding
import com.m3.mya.ui.home.LayoutRes
import com.xwray.groupie.databinding.BindableItem

class PointClubHeaderItem : BindableItem<ItemHomePointClubHeaderBinding>() {

    override fun getLayout() = LayoutRes.ITEM_HOME_POINT_CLUB_HEADER

    override fun bind(
        binding: ItemHomePointClubHeaderBinding,
        position: Int
    ) {
        // no-op
    }
}
