/*
 * Shows a fixed layout with nothing to bind, so bind leaves the view as it was inflated.
 */
package app.home.items

import app.home.binding.BaseBinding
import com.m3.mya.ui.home.LayoutRes

class EmptyStateItem : com.xwray.groupie.databinding.BindableItem<BaseBinding>() {
    override fun bind(viewBinding: BaseBinding, i1: Int) {
        // do nothing
    }

    override fun getLayout(): Int = LayoutRes.ITEM_HOME_CAMPAIGN_ACTIVITY_POINT_CONTENTS_HEADER
}
