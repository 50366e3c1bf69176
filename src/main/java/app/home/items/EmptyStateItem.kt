package app.home.items

import app.home.binding.BaseBinding
import com.m3.mya.ui.home.LayoutRes

class EmptyStateItem : n8.a_2<BaseBinding>() {
    /**
     * Nothing to bind; the layout is shown as is.
     */
    override fun w(viewBinding: BaseBinding, i1: Int) {
        // do nothing
    }

    override fun k(): Int = LayoutRes.ITEM_HOME_CAMPAIGN_ACTIVITY_POINT_CONTENTS_HEADER
}
