package app.home.items

import androidx.lifecycle.LifecycleOwner
import app.home.binding.HomeContentBindingBase
import com.m3.mya.ui.home.ActivityPointViewModel
import com.m3.mya.ui.home.LayoutRes

class ActivityPointListItem(
    private val viewModel: ActivityPointViewModel,
    private val lifecycleOwner: LifecycleOwner
) : n8.a_2<HomeContentBindingBase>() {

    /**
     * Only wires the view model and lifecycle owner; all content comes from the layout's own
     * bindings.
     */
    override fun w(viewBinding: HomeContentBindingBase, i1: Int) {
        viewBinding.setViewModel(viewModel)
        viewBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun k(): Int = LayoutRes.ITEM_HOME_ENTERTAINMENT_TIMELINE
}
