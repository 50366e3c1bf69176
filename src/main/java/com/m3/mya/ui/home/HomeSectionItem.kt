/*
 * Binds one loading placeholder row of the home list: the first and last flags go straight to the
 * binding, and the even flag comes from the parity of the view type.
 */
package com.m3.mya.ui.home

import com.xwray.groupie.databinding.BindableItem
import com.m3.mya.R
import app.home.binding.ItemHomeLoadingDailyContentBinding

class HomeSectionItem(
    private val isFirst: Boolean,
    private val isLast: Boolean
) : BindableItem<ItemHomeLoadingDailyContentBinding>() {
    override fun getLayout(): Int = R.layout.item_home_loading_daily_content

    override fun bind(binding: ItemHomeLoadingDailyContentBinding, viewType: Int) {
        binding.setIsFirst(isFirst)
        binding.setIsLast(isLast)
        binding.setIsEven(viewType % 2 == 0)
    }
}
