package com.m3.mya.ui.campaign

import recycler.DiffItem
import com.xwray.groupie.GroupieViewHolder

internal class EmptyCampaignItem : DiffItem<GroupieViewHolder>() {
    override fun getViewType(): Int = R.layout.item_campaign_nothing

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}

    /**
     * Any two instances match, so updates keep one unchanged placeholder.
     */
    override fun isSameContent(other: DiffItem<*>) = other is EmptyCampaignItem
}
