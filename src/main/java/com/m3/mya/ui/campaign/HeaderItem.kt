/*
 * Shows a single title string as a list header.
 */
package com.m3.mya.ui.campaign

import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.campaign.ui.SingleTextBinding

class HeaderItem(private val title: String) : BindableItem<SingleTextBinding>() {

    override fun getLayout(): Int = CampaignLayoutResources.itemCampaignTitleLayout

    override fun bind(viewBinding: SingleTextBinding, position: Int) {
        viewBinding.text = title
    }

    /**
     * Equal titles count as the same content, so replacing a header with an equal one causes no
     * rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is HeaderItem &&
                title == other.title
}
