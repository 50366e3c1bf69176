package app.home.items

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.extensions.setOnClickActionWithDelay
import app.home.binding.GaldaBexBinding
import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.ui.home.DimenRes
import com.m3.mya.ui.home.LayoutRes
import com.squareup.picasso.Picasso
import customize.list.GaldaBexProvider
import customize.list.GaldaBexStore
import idbindingitem.BindingItem
import listitem.DiffItem

/**
 * The area's groupId is passed to BindingItem as this item's id.
 */
class GaldaBexItem(
    private val galdaBex: GaldaBex,
    private val viewModel: GaldaBexStore,
    private val lifecycleOwner: LifecycleOwner,
    private val onClick: (() -> Unit)?
) : BindingItem<GaldaBexBinding>(galdaBex.groupId), GaldaBexProvider {
    override fun getLayoutId(): Int = LayoutRes.ITEM_HOME_SQUARE_BANNER

    override fun getArea(): GaldaBex = galdaBex

    override fun bind(viewBinding: GaldaBexBinding, position: Int) {
        // The lifecycle owner lets LiveData-bound expressions in the layout update.
        viewBinding.lifecycleOwner = lifecycleOwner
        Picasso.get().load(getArea().onePointImageUrl).g(DimenRes.bannerPlaceholder)
            .into(viewBinding.bannerImageView)
        // A tap first deselects the area in the store, then runs onClick. With a null onClick the
        // tap only deselects.
        viewBinding.bannerImageView.setOnClickActionWithDelay(invoke = {
            viewModel.deselect(getArea())
            onClick?.invoke()
        })
    }

    override fun isContentSame(other: DiffItem<*>): Boolean {
        return other is GaldaBexItem && getArea() == other.getArea()
    }

    override fun createViewBinding(view: View): GaldaBexBinding {
        return GaldaBexBinding.bind(view)
    }
}
