/*
 * Renders one campaign area as a row inside a grouped list, choosing its background and vertical
 * padding from its constructor position and the group's itemCount. A tap forwards the area to
 * CampaignViewModel.deselect and records campaignType through saveCampaignFlag. The two padding
 * sizes are read from resources on each bind and must be set before applyBackground uses them.
 */
package com.m3.mya.ui.campaign

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import com.m3.mya.domain.model.GaldaBex
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import customize.list.GaldaBexProvider
import app.campaign.ui.ServiceItemBinding
import kotlin.properties.Delegates

class GaldaBexItem(
    private val galdaBex: GaldaBex,
    private val position: Int,
    private val itemCount: Int,
    private val viewModel: CampaignViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val campaignType: String
) : BindableItem<ServiceItemBinding>(), GaldaBexProvider {

    override val area: GaldaBex
        get() = galdaBex

    override fun getLayout(): Int = CampaignLayoutResources.itemCampaignLayout

    override fun bind(viewBinding: ServiceItemBinding, position: Int) {
        viewBinding.clickListener = View.OnClickListener {
            viewModel.deselect(area)
            viewModel.saveCampaignFlag(campaignType)
        }
        viewBinding.lifecycleOwner = lifecycleOwner
        viewBinding.galdaBex = area

        // marginSmall and marginNormal use Delegates.notNull, so reading them before these
        // assignments would throw IllegalStateException; that is why they come before
        // applyBackground.
        marginSmall = viewBinding.root.context.resources.getDimensionPixelSize(CampaignColorResources.campaignColorTwo)
        marginNormal = viewBinding.root.context.resources.getDimensionPixelSize(CampaignColorResources.campaignColorOne)
        val view = viewBinding.root
        // Uses the position given to the constructor, not the adapter position passed to bind.
        applyBackground(view, this.position, itemCount)
    }

    private var marginSmall by Delegates.notNull<Int>()
    private var marginNormal by Delegates.notNull<Int>()

    // Rounds the group's outer corners and pads the first and last rows more than the inner ones.
    private fun applyBackground(view: View, position: Int, itemCount: Int) {
        when {
            // This case is checked first so a lone item gets normal padding on both sides; with
            // itemCount 3, position 0 gets normal top and small bottom, position 1 small on both,
            // and position 2 small top and normal bottom.
            itemCount == 1 -> {
                view.background = AppCompatResources.getDrawable(view.context, CampaignDimenResources.campaignDimenOne)
                view.setPadding(view.paddingLeft, marginNormal, view.paddingRight, marginNormal)
            }
            position == 0 -> {
                view.background = AppCompatResources.getDrawable(view.context, CampaignDimenResources.campaignDimenFour)
                view.setPadding(view.paddingLeft, marginNormal, view.paddingRight, marginSmall)
            }
            position == itemCount - 1 -> {
                view.background = AppCompatResources.getDrawable(view.context, CampaignDimenResources.campaignDimenTwo)
                view.setPadding(view.paddingLeft, marginSmall, view.paddingRight, marginNormal)
            }
            else -> {
                view.background = AppCompatResources.getDrawable(view.context, CampaignDimenResources.campaignDimenThree)
                view.setPadding(view.paddingLeft, marginSmall, view.paddingRight, marginSmall)
            }
        }
    }

    /**
     * Only these four fields are compared, so items that differ only in other GaldaBex fields
     * count as the same content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is GaldaBexItem &&
                area.groupId == other.area.groupId &&
                area.text == other.area.text &&
                area.periodLabel == other.area.periodLabel &&
                area.serviceInfo == other.area.serviceInfo
}
