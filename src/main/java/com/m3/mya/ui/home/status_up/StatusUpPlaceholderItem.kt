package com.m3.mya.ui.home.status_up

import binding.StatusUpPlaceholderBinding
import com.m3.mya.ui.home.LayoutRes

/**
 * Carries no data; w leaves the binding untouched, so every instance binds the same.
 */
class StatusUpPlaceholderItem : n8.a_2<StatusUpPlaceholderBinding>() {

    override fun k(): Int {
        return LayoutRes.ITEM_HOME_DAILY_STATUS_UP_CONTENT_HEADER
    }

    override fun w(viewBinding: StatusUpPlaceholderBinding, position: Int) {
        // do nothing
    }
}
