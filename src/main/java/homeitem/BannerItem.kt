/*
 * A Groupie item that binds a home banner through view binding. Bind sets the image description,
 * loads imageUrl with Picasso and attaches the click. Groupie uses hasSameContentAs to decide
 * whether a rebind is needed.
 */
package homeitem

import android.net.Uri
import android.view.View
import app.extensions.setOnClickActionWithDelay
import app.home.binding.ItemHomeSquareBannerBinding
import com.m3.mya.ui.home.LayoutRes
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/** A full-width home banner: its image, with the title as the image's description; a tap runs [onClick]. */
class BannerItem(
    private val title: String,
    private val imageUrl: Uri,
    private val onClick: () -> Unit,
) : BindableItem<ItemHomeSquareBannerBinding>() {

    /**
     * This layout id must match ItemHomeSquareBannerBinding, because initializeViewBinding binds
     * the inflated view with that class.
     */
    override fun getLayout(): Int = LayoutRes.ITEM_HOME_SQUARE_BANNER

    override fun bind(viewBinding: ItemHomeSquareBannerBinding, position: Int) {
        viewBinding.bannerImageView.contentDescription = title
        // Picasso loads into the same ImageView on every bind, so a recycled view receives the new
        // banner's image.
        Picasso.get().load(imageUrl).into(viewBinding.bannerImageView)
        viewBinding.bannerImageView.setOnClickActionWithDelay { onClick() }
    }

    /**
     * Only title and URL are compared, so an item that differs only in its onClick lambda counts
     * as unchanged.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is BannerItem && title == other.title && imageUrl == other.imageUrl

    override fun initializeViewBinding(view: View): ItemHomeSquareBannerBinding =
        ItemHomeSquareBannerBinding.bind(view)
}
