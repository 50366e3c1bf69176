/*
 * Binds a HomeViewModel and a LifecycleOwner into its layout; the lifecycle owner is what lets
 * LiveData referenced by the layout's binding expressions keep the views updated.
 */
package app.home.items

import androidx.lifecycle.LifecycleOwner
import app.home.binding.HomeContentBindingBase
import com.m3.mya.ui.home.HomeViewModel
import com.m3.mya.ui.home.LayoutRes

class ActivityPointListItem(
    private val viewModel: HomeViewModel,
    private val lifecycleOwner: LifecycleOwner
) : com.xwray.groupie.databinding.BindableItem<HomeContentBindingBase>() {

    override fun bind(viewBinding: HomeContentBindingBase, i1: Int) {
        viewBinding.setViewModel(viewModel)
        viewBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun getLayout(): Int = LayoutRes.ITEM_HOME_ENTERTAINMENT_TIMELINE
}
