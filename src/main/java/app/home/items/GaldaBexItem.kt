/*
 * Shows a GaldaBex banner image as a Groupie item whose id is the banner's groupId, and exposes
 * the banner through GaldaBexProvider. Clicking the banner first tells the store to deselect it
 * and then runs the optional callback.
 */
package app.home.items

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.extensions.setOnClickActionWithDelay
import app.home.binding.ItemHomeSquareBannerBinding
import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.ui.home.DimenRes
import com.m3.mya.ui.home.LayoutRes
import com.squareup.picasso.Picasso
import customize.list.GaldaBexProvider
import customize.list.GaldaBexStore
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item

class GaldaBexItem(
    private val galdaBex: GaldaBex,
    private val viewModel: GaldaBexStore,
    private val lifecycleOwner: LifecycleOwner,
    private val onClick: (() -> Unit)?
) : BindableItem<ItemHomeSquareBannerBinding>(galdaBex.groupId.toLong()), GaldaBexProvider {
    override fun getLayout(): Int = LayoutRes.ITEM_HOME_SQUARE_BANNER

    override val area: GaldaBex get() = galdaBex

    override fun bind(viewBinding: ItemHomeSquareBannerBinding, position: Int) {
        // Set on each bind so the reused binding always carries this item's lifecycle owner.
        viewBinding.lifecycleOwner = lifecycleOwner
        // The placeholder shows until Picasso finishes loading onePointImageUrl.
        Picasso.get().load(area.onePointImageUrl).placeholder(DimenRes.bannerPlaceholder)
            .into(viewBinding.bannerImageView)
        viewBinding.bannerImageView.setOnClickActionWithDelay(onClick = {
            viewModel.deselect(area)
            onClick?.invoke()
        })
    }

    /**
     * Content equality is equality of the wrapped GaldaBex.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is GaldaBexItem && area == other.area
    }

    override fun initializeViewBinding(view: View): ItemHomeSquareBannerBinding {
        return ItemHomeSquareBannerBinding.bind(view)
    }
}
