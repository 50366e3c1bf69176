/*
 * A placeholder row shown when there are no campaign areas; it binds no data.
 */
package com.m3.mya.ui.campaign

import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

internal class EmptyCampaignItem : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.item_campaign_nothing

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}

    /**
     * Any two instances count as equal content, so diffing never rebinds it.
     */
    override fun hasSameContentAs(other: Item<*>) = other is EmptyCampaignItem
}
