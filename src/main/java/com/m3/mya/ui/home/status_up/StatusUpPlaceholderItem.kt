/*
 * A list row that only inflates the daily status-up content header layout; bind leaves the
 * inflated views as they are.
 */
package com.m3.mya.ui.home.status_up

import app.home.binding.ItemHomeDailyStatusUpContentHeaderBinding
import com.m3.mya.ui.home.LayoutRes

class StatusUpPlaceholderItem : com.xwray.groupie.databinding.BindableItem<ItemHomeDailyStatusUpContentHeaderBinding>() {

    override fun getLayout(): Int {
        return LayoutRes.ITEM_HOME_DAILY_STATUS_UP_CONTENT_HEADER
    }

    override fun bind(viewBinding: ItemHomeDailyStatusUpContentHeaderBinding, position: Int) {
        // do nothing
    }
}
