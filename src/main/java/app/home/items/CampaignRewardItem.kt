/*
 * Renders one campaign reward as a card in a Groupie list, and styles it from the reward's
 * completed flag. On each bind, completion switches every label colour, the fallback icon, and the
 * card's background, elevation and enabled state to their disabled values. Labels with null or
 * empty text are hidden. A remote icon URL takes priority over the bundled icons. hasSameContentAs
 * lets the list skip rebinding when the displayed reward fields are unchanged.
 */
package app.home.items

import androidx.core.view.isVisible
import app.extensions.setOnClickActionWithDelay
import app.home.binding.ItemHomeCampaignRewardContentBinding
import com.xwray.groupie.databinding.BindableItem
import com.m3.mya.domain.model.CampaignRewardContent
import com.m3.mya.ui.home.ColorRes
import com.m3.mya.ui.home.DimenRes
import com.m3.mya.ui.home.DrawableRes
import com.m3.mya.ui.home.LayoutRes
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item

internal class CampaignRewardItem(
    private val reward: CampaignRewardContent,
    private val onClick: () -> Unit
) : BindableItem<ItemHomeCampaignRewardContentBinding>() {
    override fun getLayout(): Int = LayoutRes.ITEM_HOME_CAMPAIGN_REWARD_CONTENT

    override fun bind(viewBinding: ItemHomeCampaignRewardContentBinding, position: Int) {
        val context = viewBinding.root.context
        val defaultPointColor = context.getColor(DimenRes.rewardTitle)
        val extraLabelColor = context.getColor(DimenRes.rewardExtraLabel)
        val additionalColor = context.getColor(DimenRes.rewardAdditionalLabel)
        val disabledPointColor = context.getColor(DimenRes.rewardDisabled)
        val iconColor = context.getColor(DimenRes.rewardIcon)

        // A completed reward is drawn as disabled; enabled is its inverse and drives the card
        // styling further down.
        val isDisabled = reward.completed
        val enabled = !isDisabled

        viewBinding.extraLabel.setTextColor(if (isDisabled) disabledPointColor else extraLabelColor)
        viewBinding.extraLabel.text = reward.extraLabel
        viewBinding.extraLabel.isVisible = !reward.extraLabel.isNullOrEmpty()

        viewBinding.titleLabel.setTextColor(if (isDisabled) disabledPointColor else defaultPointColor)
        viewBinding.titleLabel.text = reward.name

        viewBinding.additionalLabel.setTextColor(if (isDisabled) disabledPointColor else additionalColor)
        viewBinding.additionalLabel.text = reward.additionalText
        viewBinding.additionalLabel.isVisible = !reward.additionalText.isNullOrEmpty()

        viewBinding.pointLabel.text = reward.activityPoint.valueString
        // The points row appears only for a positive value: 5 shows it, while 0 or a negative
        // value hides it.
        viewBinding.pointLayout.isVisible = reward.activityPoint.value > 0

        // With an icon URL, the image comes from Picasso and any tint left by an earlier bind of
        // this recycled view is cleared. Without one, a pending Picasso load into the view is
        // cancelled first, so it cannot replace the bundled icon set here.
        reward.iconUrl?.also {
            Picasso.get().load(it).into(viewBinding.iconImageView)
            viewBinding.iconImageView.clearColorFilter()
        } ?: run {
            Picasso.get().cancelRequest(viewBinding.iconImageView)
            if (isDisabled) {
                viewBinding.iconImageView.setImageResource(DrawableRes.icRewardDisabled)
                viewBinding.iconImageView.setColorFilter(disabledPointColor)
            } else {
                viewBinding.iconImageView.setImageResource(DrawableRes.icReward)
                viewBinding.iconImageView.setColorFilter(iconColor)
            }
        }

        val containerBgColor =
            if (enabled) context.getColor(DimenRes.cardBackground) else context.getColor(
                DimenRes.cardBackgroundDisabled
            )
        val containerElevation =
            if (enabled) context.resources.getDimension(ColorRes.cardElevation) else context.resources.getDimension(
                ColorRes.cardElevationDisabled
            )

        // Only the card's enabled state changes here; the click listener below is attached in both
        // states.
        viewBinding.containerCardView.isEnabled = enabled
        viewBinding.containerCardView.setCardBackgroundColor(containerBgColor)
        viewBinding.containerCardView.cardElevation = containerElevation

        viewBinding.containerCardView.setOnClickActionWithDelay {
            onClick()
        }
    }

    /**
     * Compares the six reward fields the card displays or styles from. Any other item type is
     * never equal, and the onClick lambda is not compared.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return when (other) {
            is CampaignRewardItem -> {
                reward.name == other.reward.name
                        && reward.additionalText == other.reward.additionalText
                        && reward.extraLabel == other.reward.extraLabel
                        && reward.activityPoint == other.reward.activityPoint
                        && reward.iconUrl == other.reward.iconUrl
                        && reward.completed == other.reward.completed
            }
            else -> false
        }
    }
}
