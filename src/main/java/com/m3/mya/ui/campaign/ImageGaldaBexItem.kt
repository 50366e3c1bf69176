/*
 * Renders one campaign area as an image banner that takes half the grid width, labelled with a
 * period string, with its side margins mirrored by position parity. A tap behaves as in
 * GaldaBexItem: deselect on the view model, then saveCampaignFlag with campaignType.
 */
package com.m3.mya.ui.campaign

import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.m3.mya.domain.model.GaldaBex
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import customize.list.GaldaBexProvider
import app.campaign.ui.BannerBinding

class ImageGaldaBexItem(
    private val galdaBex: GaldaBex,
    private val position: Int,
    private val viewModel: CampaignViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val campaignImageUri: Uri,
    private val campaignType: String,
) : BindableItem<BannerBinding>(), GaldaBexProvider {

    override val area: GaldaBex
        get() = galdaBex

    override fun getLayout(): Int = CampaignLayoutResources.itemRecommendedCampaignLayout

    override fun bind(viewBinding: BannerBinding, position: Int) {
        viewBinding.clickListener = View.OnClickListener {
            viewModel.deselect(galdaBex)
            viewModel.saveCampaignFlag(campaignType)
        }
        viewBinding.lifecycleOwner = lifecycleOwner
        viewBinding.galdaBex = area
        viewBinding.imageUri = campaignImageUri
        // A non-empty myaCpListPeriod param takes precedence; a missing or empty one falls back to
        // periodLabel.
        viewBinding.setLabel((area.params["myaCpListPeriod"] as String?)
            ?.takeIf { it.isNotEmpty() }
            ?: area.periodLabel)

        val displayEndMargin = viewBinding.root.context.resources.getDimensionPixelSize(CampaignColorResources.campaignColorTwo)
        val displayStartMargin = viewBinding.root.context.resources.getDimensionPixelSize(CampaignColorResources.campaignColorOne)
        // Even positions get the campaignColorOne size at the start and campaignColorTwo at the
        // end; odd positions swap them, so neighbouring banners mirror each other.
        val lp = (viewBinding.root.layoutParams as RecyclerView.LayoutParams).apply {
            marginStart = if (this@ImageGaldaBexItem.position % 2 == 0) {
                displayStartMargin
            } else {
                displayEndMargin
            }
            marginEnd = if (this@ImageGaldaBexItem.position % 2 == 0) {
                displayEndMargin
            } else {
                displayStartMargin
            }
        }
        // Reassigning the params applies the changed margins to the view.
        viewBinding.root.layoutParams = lp
    }

    /**
     * Integer division means spanCount 2 gives 1 and spanCount 4 gives 2, while spanCount 3 also
     * gives 1.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ImageGaldaBexItem &&
                area.groupId == other.area.groupId &&
                area.text == other.area.text &&
                area.periodLabel == other.area.periodLabel &&
                area.serviceInfo == other.area.serviceInfo
}
