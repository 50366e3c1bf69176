package activitypoint.summary

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.m3.mya.ui.home.ActivityPointViewModel
import com.m3.mya.ui.home.R
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import databinding.ItemNewAllActivityPointSummaryBinding

class NewAllActivityPointSummaryItem(private val viewModel: ActivityPointViewModel) :
    BindableItem<ItemNewAllActivityPointSummaryBinding>() {
    /**
     * Content is set on every bind, because a recycled view holder can show this item again.
     */
    override fun bind(viewBinding: ItemNewAllActivityPointSummaryBinding, position: Int) {
        viewBinding.composeView.setContent {
            ActivityPointSummaryItem(viewModel)
        }
    }

    override fun initializeViewBinding(view: View): ItemNewAllActivityPointSummaryBinding {
        return ItemNewAllActivityPointSummaryBinding.bind(view).apply {
            // Keeps the composition through detach while scrolling. It is disposed in unbind or
            // when the tree's lifecycle is destroyed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemNewAllActivityPointSummaryBinding>) {
        // Disposed before super.unbind, so a recycled view does not keep the old composition and
        // its viewModel.
        viewHolder.binding.composeView.disposeComposition()
        super.unbind(viewHolder)
    }

    override fun getLayout(): Int {
        return R.layout.item_new_all_activity_point_summary
    }
}
