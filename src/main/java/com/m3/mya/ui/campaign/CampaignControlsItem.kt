/*
 * Binds one layout row straight to the shared CampaignViewModel, so the row holds no data of its
 * own.
 */
package com.m3.mya.ui.campaign

import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.campaign.ui.UserNameBinding

class CampaignControlsItem(
    private val viewModel: CampaignViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BindableItem<UserNameBinding>() {

    override fun getLayout(): Int = CampaignLayoutResources.itemRecommendedCampaignTitleLayout

    override fun bind(viewBinding: UserNameBinding, position: Int) {
        viewBinding.viewModel = viewModel
        // Data-bound LiveData expressions in the layout update only while a lifecycle owner is
        // set.
        viewBinding.lifecycleOwner = lifecycleOwner
    }

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is CampaignControlsItem
}
